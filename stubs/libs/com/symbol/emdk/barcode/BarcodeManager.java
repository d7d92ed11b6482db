// Stand-in for BarcodeManager of Zebra's EMDK (com.symbol.emdk, not served): gives the device's barcode scanner.
package com.symbol.emdk.barcode;

public class BarcodeManager {

    public enum DeviceIdentifier { DEFAULT }

    private Scanner scanner;

    public Scanner getDevice(DeviceIdentifier deviceIdentifier) {
        if (scanner == null) {
            scanner = new Scanner();
        }
        return scanner;
    }

    /** A trigger pull that reads the barcode (see EMDKManager.simulateScanner). */
    public void deliver(String barcode) {
        if (scanner != null) {
            scanner.deliver(barcode);
        }
    }

    public void release() {
        if (scanner != null) {
            scanner.release();
            scanner = null;
        }
    }
}
