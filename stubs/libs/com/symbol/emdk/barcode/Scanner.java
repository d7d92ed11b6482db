// Stand-in for Scanner of Zebra's EMDK (com.symbol.emdk, not served). As the real one: enable() brings it to IDLE
// (reported to the status listeners); read() makes it wait for one barcode, which goes to the data listeners,
// after which it is IDLE again.
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

public class Scanner {

    public enum TriggerType { HARD }

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    public TriggerType triggerType = TriggerType.HARD;

    private final List<DataListener> dataListeners = new ArrayList<>();
    private final List<StatusListener> statusListeners = new ArrayList<>();
    private ScannerConfig config = new ScannerConfig();
    private boolean enabled;
    private boolean reading;

    Scanner() {
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void enable() throws ScannerException {
        enabled = true;
        reportStatus(StatusData.ScannerStates.IDLE);
    }

    public void read() throws ScannerException {
        if (!enabled) {
            throw new ScannerException("The scanner is not enabled");
        }
        reading = true;
    }

    public ScannerConfig getConfig() throws ScannerException {
        return config;
    }

    public void setConfig(ScannerConfig config) throws ScannerException {
        this.config = config;
    }

    public void release() {
        enabled = false;
        reading = false;
        dataListeners.clear();
        statusListeners.clear();
    }

    /**
     * This package-private call is the only way barcodes arrive in this stub; the EMDK scanner
     * gets its reads from the device's scan engine. A barcode given while no read() is pending is
     * dropped here.
     */
    void deliver(String barcode) {
        if (!reading) {
            return;
        }
        reading = false;
        ScanDataCollection collection = new ScanDataCollection(barcode);
        for (DataListener listener : new ArrayList<>(dataListeners)) {
            listener.onData(collection);
        }
        reportStatus(StatusData.ScannerStates.IDLE);
    }

    private void reportStatus(StatusData.ScannerStates state) {
        StatusData statusData = new StatusData(state);
        for (StatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onStatus(statusData);
        }
    }
}
