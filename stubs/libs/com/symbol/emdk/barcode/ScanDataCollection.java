// Stand-in for ScanDataCollection of Zebra's EMDK (com.symbol.emdk, not served): the barcodes of one read.
package com.symbol.emdk.barcode;

import java.util.ArrayList;

public class ScanDataCollection {

    public class ScanData {
        private final String data;

        ScanData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }

    private final ArrayList<ScanData> scanData = new ArrayList<>();

    ScanDataCollection(String barcode) {
        scanData.add(new ScanData(barcode));
    }

    public ScannerResults getResult() {
        return ScannerResults.SUCCESS;
    }

    public ArrayList<ScanData> getScanData() {
        return scanData;
    }
}
