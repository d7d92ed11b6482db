// Stand-in for EMDKManager of Zebra's EMDK (com.symbol.emdk, not served), the way to the hardware features of
// Zebra devices. There is no Zebra hardware here: getEMDKManager reports FAILURE and opens nothing, unless a test
// has made a scanner present with simulateScanner, which also hands scan data to the open scanners' listeners.
// As with the real EMDK service, onOpened comes later, on the main thread.
package com.symbol.emdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.symbol.emdk.barcode.BarcodeManager;

import java.util.ArrayList;
import java.util.List;

public class EMDKManager {

    public enum FEATURE_TYPE { BARCODE }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private static boolean scannerPresent;
    private static final List<EMDKManager> openManagers = new ArrayList<>();

    private final BarcodeManager barcodeManager = new BarcodeManager();

    private EMDKManager() {
    }

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        if (!scannerPresent) {
            return new EMDKResults(EMDKResults.STATUS_CODE.FAILURE);
        }
        EMDKManager manager = new EMDKManager();
        openManagers.add(manager);
        new Handler(Looper.getMainLooper()).post(() -> listener.onOpened(manager));
        return new EMDKResults(EMDKResults.STATUS_CODE.SUCCESS);
    }

    /**
     * For tests: makes a barcode scanner present from now on, and delivers each of the given barcodes, as a
     * trigger pull would, to the scanners opened through getEMDKManager that are waiting for a read.
     */
    public static void simulateScanner(String... barcodes) {
        scannerPresent = true;
        for (String barcode : barcodes) {
            for (EMDKManager manager : new ArrayList<>(openManagers)) {
                manager.barcodeManager.deliver(barcode);
            }
        }
    }

    /**
     * Ignores featureType and always returns the BarcodeManager; the EMDK returns the manager of
     * the feature asked for.
     */
    public Object getInstance(FEATURE_TYPE featureType) {
        return barcodeManager;
    }

    public void release() {
        openManagers.remove(this);
        barcodeManager.release();
    }
}
