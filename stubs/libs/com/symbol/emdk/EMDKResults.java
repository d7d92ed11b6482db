// Stand-in for EMDKResults of Zebra's EMDK (com.symbol.emdk, not served): the outcome of an EMDK call.
package com.symbol.emdk;

public class EMDKResults {

    public enum STATUS_CODE { SUCCESS, FAILURE }

    public STATUS_CODE statusCode;

    EMDKResults(STATUS_CODE statusCode) {
        this.statusCode = statusCode;
    }
}
