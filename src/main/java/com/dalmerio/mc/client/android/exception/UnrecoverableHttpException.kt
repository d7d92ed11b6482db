package com.dalmerio.mc.client.android.exception

import retrofit2.HttpException

/**
 * In some cases, we do not want to retry HTTP requests which returned errors like 4xx.
 */
class UnrecoverableHttpException(error: HttpException) : Exception(error)
