// Stand-in for ScannerConfig of Zebra's EMDK (com.symbol.emdk, not served): the scanner's settings.
package com.symbol.emdk.barcode;

public class ScannerConfig {

    public static class ScanParams {
        public boolean decodeHapticFeedback;
    }

    public ScanParams scanParams = new ScanParams();

    ScannerConfig() {
    }

    /** Whether this config has the parameter, named by its path such as "config.scanParams.decodeHapticFeedback". */
    public boolean isParamSupported(String param) {
        String[] path = param.split("\\.");
        Object target = this;
        try {
            for (int i = 1; i < path.length; i++) {
                target = target.getClass().getField(path[i]).get(target);
            }
            return path.length > 1;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
