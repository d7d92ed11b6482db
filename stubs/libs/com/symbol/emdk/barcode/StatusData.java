// Stand-in for StatusData of Zebra's EMDK (com.symbol.emdk, not served): a scanner's state change.
package com.symbol.emdk.barcode;

public class StatusData {

    public enum ScannerStates { IDLE }

    private final ScannerStates state;

    StatusData(ScannerStates state) {
        this.state = state;
    }

    public ScannerStates getState() {
        return state;
    }
}
