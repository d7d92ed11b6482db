/*
 * Declares the app's Room database: the twelve entity classes in the annotation become tables,
 * MxTypeConverters handles field types SQLite cannot store directly, and each abstract accessor
 * returns a DAO whose body Room generates at build time. Every DAO here extends BaseDao, so all
 * tables share the same insert, update and delete methods and differ only in their read queries.
 */
package com.dalmerio.mc.client.android.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalmerio.mc.client.android.db.room.dao.AllocationDao
import com.dalmerio.mc.client.android.db.room.dao.AttachmentActionDao
import com.dalmerio.mc.client.android.db.room.dao.AttachmentDao
import com.dalmerio.mc.client.android.db.room.dao.AttributeDao
import com.dalmerio.mc.client.android.db.room.dao.CommentAttachmentActionDao
import com.dalmerio.mc.client.android.db.room.dao.OrderActionDao
import com.dalmerio.mc.client.android.db.room.dao.OrderDao
import com.dalmerio.mc.client.android.db.room.dao.OrderItemDao
import com.dalmerio.mc.client.android.db.room.dao.RouteDao
import com.dalmerio.mc.client.android.db.room.dao.RoutePointDao
import com.dalmerio.mc.client.android.db.room.dao.SignatureDao
import com.dalmerio.mc.client.android.db.room.dao.TelemetryDao
import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity
import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity
import com.dalmerio.mc.client.android.http.model.TelemetryRecord

/**
 * Schema version that Room compares with the version stored in the database file when it opens.
 * Any change to a listed entity's columns needs this value raised, and a file with another version
 * needs a migration path, or else destructive migration must be allowed.
 */
private const val SCHEME_VERSION = 7106020

/**
 * An entity must be listed here for Room to create its table; TelemetryRecord comes from the HTTP
 * model package and is stored as it is. With exportSchema set, Room writes each version's schema
 * to JSON at build time when a schema location is configured.
 */
@Database(
    entities = [
        AttachmentActionEntity::class,
        CommentAttachmentActionEntity::class,
        AttachmentEntity::class,
        OrderEntity::class,
        SignatureEntity::class,
        OrderItemEntity::class,
        OrderActionEntity::class,
        RouteEntity::class,
        RoutePointEntity::class,
        TelemetryRecord::class,
        AllocationEntity::class,
        AttributeEntity::class
    ],
    version = SCHEME_VERSION,
    exportSchema = true
)
/**
 * Registered at database level, so these converters apply to every entity and DAO of this
 * database.
 */
@TypeConverters(MxTypeConverters::class)
abstract class MxDb: RoomDatabase () {

    abstract fun attachmentActionDao(): AttachmentActionDao

    abstract fun commentActionDao(): CommentAttachmentActionDao

    abstract fun attachmentDao(): AttachmentDao

    abstract fun orderDao(): OrderDao

    abstract fun signatureDao(): SignatureDao

    abstract fun orderItemDao(): OrderItemDao

    abstract fun orderActionDao(): OrderActionDao

    abstract fun routeDao(): RouteDao

    abstract fun routePointDao(): RoutePointDao

    abstract fun telemetryDao(): TelemetryDao

    abstract fun allocationDao(): AllocationDao

    abstract fun attributeDao(): AttributeDao
}
