// Stand-in for ScannerException of Zebra's EMDK (com.symbol.emdk, not served).
package com.symbol.emdk.barcode;

public class ScannerException extends Exception {

    public ScannerException(String message) {
        super(message);
    }
}
