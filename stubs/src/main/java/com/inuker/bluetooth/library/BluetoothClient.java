/*
 * A search replaces any running one and ends by timeout, reported as stopped, or by stopSearch,
 * reported as canceled. A connect keeps one Connection per MAC, retries through failConnect and
 * succeeds once services are discovered, then tells the status listeners. notify, unnotify and
 * write go through enqueue, which reposts itself onto the main thread, fails at once for a device
 * without a profile, and otherwise queues the operation until a characteristic or descriptor write
 * callback calls finish. GATT callbacks from an old handle or a closed link are dropped.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement for the Bluetooth library's client, over android.bluetooth: LE scans, GATT
 * connections, notifications and writes. Every callback comes on the main looper, and the GATT
 * operations of one device run one at a time.
 */
public class BluetoothClient {
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_DISCONNECTED = 32;
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> mConnections = new HashMap<>();
    private final Map<String, List<BleConnectStatusListener>> mStatusListeners = new HashMap<>();
    private BluetoothStateListener mStateListener;
    private BroadcastReceiver mStateReceiver;
    private ScanCallback mScanCallback;
    private SearchResponse mSearchResponse;
    private final Runnable mSearchTimeout = () -> finishSearch(false);

    public BluetoothClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        BluetoothLeScanner scanner = BluetoothUtils.isBluetoothEnabled() ? adapter.getBluetoothLeScanner() : null;
        response.onSearchStarted();
        if (scanner == null) {
            mHandler.post(response::onSearchStopped);
            return;
        }
        mSearchResponse = response;
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                SearchResult found = new SearchResult(result.getDevice(), result.getRssi(), record);
                mHandler.post(() -> {
                    if (mSearchResponse == response) response.onDeviceFounded(found);
                });
            }
        };
        scanner.startScan(mScanCallback);
        // This runs one LE scan lasting duration times times; the library runs each search task of
        // the request in turn, classic Bluetooth searches included.
        mHandler.postDelayed(mSearchTimeout, (long) request.duration * Math.max(1, request.times));
    }

    public void stopSearch() {
        finishSearch(true);
    }

    private void finishSearch(boolean canceled) {
        if (mScanCallback == null) return;
        mHandler.removeCallbacks(mSearchTimeout);
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        if (BluetoothUtils.isBluetoothEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(mScanCallback);
        }
        SearchResponse response = mSearchResponse;
        mScanCallback = null;
        mSearchResponse = null;
        if (canceled) {
            response.onSearchCanceled();
        } else {
            response.onSearchStopped();
        }
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Connection connection = mConnections.get(mac);
        if (connection != null && connection.profile != null) {
            BleGattProfile profile = connection.profile;
            mHandler.post(() -> response.onResponse(REQUEST_SUCCESS, profile));
            return;
        }
        if (connection == null) {
            connection = new Connection(mac);
            mConnections.put(mac, connection);
        }
        connection.options = options;
        connection.response = response;
        connection.tries = 0;
        connection.open();
    }

    public void disconnect(String mac) {
        Connection connection = mConnections.remove(mac);
        if (connection == null) return;
        connection.close(STATUS_DISCONNECTED);
    }

    public int getConnectStatus(String mac) {
        Connection connection = mConnections.get(mac);
        return connection != null && connection.profile != null ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        enqueue(mac, response::onResponse, (connection, gatt) -> {
            BluetoothGattCharacteristic characteristic = characteristic(gatt, service, character);
            if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) return false;
            connection.notifies.put(character, response);
            return writeClientConfig(gatt, characteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        });
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        enqueue(mac, response::onResponse, (connection, gatt) -> {
            connection.notifies.remove(character);
            BluetoothGattCharacteristic characteristic = characteristic(gatt, service, character);
            if (characteristic == null) return false;
            gatt.setCharacteristicNotification(characteristic, false);
            return writeClientConfig(gatt, characteristic, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        });
    }

    @SuppressWarnings("deprecation")
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        enqueue(mac, response::onResponse, (connection, gatt) -> {
            BluetoothGattCharacteristic characteristic = characteristic(gatt, service, character);
            if (characteristic == null) return false;
            characteristic.setValue(value);
            return gatt.writeCharacteristic(characteristic);
        });
    }

    /**
     * Drops the operations of a device that have not started yet.
     */
    public void clearRequest(String mac, int type) {
        Connection connection = mConnections.get(mac);
        if (connection != null) connection.queue.clear();
    }

    /**
     * One listener at a time; null stops listening.
     */
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        // A new listener replaces the previous one; the library keeps every registered listener
        // and removes one through unregisterBluetoothStateListener.
        mStateListener = listener;
        if (mStateReceiver != null || listener == null) return;
        mStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (mStateListener != null && (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF)) {
                    mStateListener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        };
        mContext.registerReceiver(mStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = mStatusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mStatusListeners.put(mac, listeners);
        }
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    private void dispatchStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = mStatusListeners.get(mac);
        if (listeners == null) return;
        for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID service, UUID character) {
        BluetoothGattService gattService = gatt.getService(service);
        return gattService == null ? null : gattService.getCharacteristic(character);
    }

    @SuppressWarnings("deprecation")
    private static boolean writeClientConfig(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) return false;
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    private void enqueue(String mac, Result result, Operation operation) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(() -> enqueue(mac, result, operation));
            return;
        }
        Connection connection = mConnections.get(mac);
        if (connection == null || connection.profile == null) {
            BluetoothLog.i("request to an unconnected device " + mac);
            mHandler.post(() -> result.onResponse(REQUEST_FAILED));
            return;
        }
        connection.queue.add(new Request(result, operation));
        connection.next();
    }

    private interface Result {
        void onResponse(int code);
    }

    private interface Operation {
        boolean start(Connection connection, BluetoothGatt gatt);
    }

    private static class Request {
        final Result result;
        final Operation operation;

        Request(Result result, Operation operation) {
            this.result = result;
            this.operation = operation;
        }
    }

    /**
     * One device's link: the connect in progress, the discovered profile once connected, its
     * notification listeners and its queue of GATT operations.
     */
    private class Connection extends BluetoothGattCallback {
        final String mac;
        final Map<UUID, BleNotifyResponse> notifies = new HashMap<>();
        final ArrayDeque<Request> queue = new ArrayDeque<>();
        BluetoothGatt gatt;
        BleConnectOptions options;
        BleConnectResponse response;
        BleGattProfile profile;
        Request current;
        int tries;
        boolean closed;
        final Runnable timeout = this::failConnect;

        Connection(String mac) {
            this.mac = mac;
        }

        void open() {
            if (gatt != null) gatt.close();
            BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
            if (!BluetoothUtils.isBluetoothEnabled()) {
                mHandler.post(this::failConnect);
                return;
            }
            // This one timeout and the connect retries also cover service discovery, whereas the
            // library's connect options set a separate timeout and retry count for discovery.
            mHandler.postDelayed(timeout, options.getConnectTimeout());
            gatt = adapter.getRemoteDevice(mac).connectGatt(mContext, false, this);
        }

        void failConnect() {
            mHandler.removeCallbacks(timeout);
            if (response == null || closed) return;
            if (gatt != null) gatt.close();
            gatt = null;
            if (tries < options.getConnectRetry() && BluetoothUtils.isBluetoothEnabled()) {
                tries++;
                open();
                return;
            }
            BleConnectResponse failed = response;
            response = null;
            closed = true;
            mConnections.remove(mac);
            failed.onResponse(REQUEST_FAILED, null);
        }

        /**
         * Ends the link and tells the status listeners, or fails a connect still in progress.
         */
        void close(int status) {
            if (closed) return;
            closed = true;
            mHandler.removeCallbacks(timeout);
            queue.clear();
            notifies.clear();
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            if (response != null) {
                BleConnectResponse failed = response;
                response = null;
                failed.onResponse(REQUEST_FAILED, null);
            } else if (profile != null) {
                profile = null;
                dispatchStatus(mac, status);
            }
        }

        void next() {
            while (current == null && !queue.isEmpty() && !closed) {
                current = queue.poll();
                if (!current.operation.start(this, gatt)) {
                    finish(REQUEST_FAILED);
                }
            }
        }

        void finish(int code) {
            Request done = current;
            current = null;
            if (done != null) done.result.onResponse(code);
            next();
        }

        private void onMain(BluetoothGatt from, Runnable runnable) {
            mHandler.post(() -> {
                if (!closed && from == gatt) runnable.run();
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt from, int status, int newState) {
            onMain(from, () -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!gatt.discoverServices()) failConnect();
                } else if (response != null) {
                    failConnect();
                } else {
                    mConnections.remove(mac);
                    close(STATUS_DISCONNECTED);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt from, int status) {
            onMain(from, () -> {
                if (status != BluetoothGatt.GATT_SUCCESS || response == null) {
                    failConnect();
                    return;
                }
                mHandler.removeCallbacks(timeout);
                List<UUID> services = new ArrayList<>();
                for (BluetoothGattService service : gatt.getServices()) {
                    services.add(service.getUuid());
                }
                profile = new BleGattProfile(services);
                BleConnectResponse connected = response;
                response = null;
                connected.onResponse(REQUEST_SUCCESS, profile);
                dispatchStatus(mac, STATUS_CONNECTED);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt from, BluetoothGattCharacteristic characteristic, int status) {
            onMain(from, () -> finish(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt from, BluetoothGattDescriptor descriptor, int status) {
            onMain(from, () -> finish(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt from, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(from, characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt from, BluetoothGattCharacteristic characteristic, byte[] value) {
            byte[] copy = value == null ? null : value.clone();
            onMain(from, () -> {
                BleNotifyResponse listener = notifies.get(characteristic.getUuid());
                if (listener != null) {
                    listener.onNotify(characteristic.getService().getUuid(), characteristic.getUuid(), copy);
                }
            });
        }
    }
}
