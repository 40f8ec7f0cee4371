/*
 * The constructor switches the shadow adapter on, names the device, routes its connections to
 * accept and posts a scan result; timed steps run on a main-looper handler. accept builds the
 * service with two notifying characteristics and a writable config one, puts Peer in front of the
 * app's callback and reports the connection 300 ms later unless the link changed meanwhile.
 * Notifications reach the app only once it enables them by a descriptor write, and a recognized
 * config command is answered 20 ms later on the read characteristic. Category 2 starts or stops
 * streaming; category 3 also re-advertises in OAD mode 500 ms later.
 */
package com.telnedor.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the oximeter, a device that is not rebuilt here. Under Robolectric it plays one
 * oximeter through the Bluetooth shadows: it advertises, accepts a connection with the oximeter's
 * services, answers every command of the protocol from its own state and, while started, streams
 * detect frames about once a second and ADC frames about ten times a second.
 */
public class OximeterStandIn {
    public static final String MAC = "C0:4E:30:11:22:33";
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID READ = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID CONFIG = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID ADC = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    static final UUID OAD = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String name;
    private final BluetoothDevice device;
    private int id = 0x0A17;
    private String version = "1.0.2";
    private int batteryLevel = 3;
    private int orientation;
    private boolean oad;
    private boolean fingerOn = true;
    private boolean streaming;
    private int tick;
    private int sample;
    private int[] lastDetect = new int[4];
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic read;
    private BluetoothGattCharacteristic adc;
    private boolean readEnabled;
    private boolean adcEnabled;

    private final Runnable detectTick = new Runnable() {
        @Override
        public void run() {
            if (!streaming) return;
            tick++;
            int[] v = fingerOn ? new int[]{
                    94 + (int) Math.round(4 * Math.sin(tick / 7.0)),
                    82 + (int) Math.round(25 * Math.sin(tick / 11.0)),
                    50 + (int) Math.round(45 * Math.sin(tick / 5.0)),
                    70 + (int) Math.round(45 * Math.sin(tick / 13.0))} : new int[4];
            lastDetect = v;
            notifyApp(read, readEnabled, frame(0x02, 0x03, v[0], v[1], v[2] >> 8, v[2] & 0xff, v[3]));
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable adcTick = new Runnable() {
        @Override
        public void run() {
            if (!streaming) return;
            byte[] samples = new byte[20];
            for (int i = 0; i < 10; i++, sample++) {
                double phase = (sample % 80) / 80.0;
                int value = fingerOn ? 2000 + (int) (900 * Math.exp(-30 * (phase - 0.2) * (phase - 0.2))
                        + 300 * Math.exp(-60 * (phase - 0.45) * (phase - 0.45))) : 0;
                samples[2 * i] = (byte) (value >> 8);
                samples[2 * i + 1] = (byte) value;
            }
            notifyApp(adc, adcEnabled, samples);
            handler.postDelayed(this, 100);
        }
    };

    public OximeterStandIn(String name) {
        this.name = name;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        advertise();
    }

    public int getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public boolean isConnected() {
        return gatt != null;
    }

    public boolean isOad() {
        return oad;
    }

    /**
     * SpO2, pulse rate, PI x 10 and HRV of the latest detect frame.
     */
    public int[] getLastDetect() {
        return lastDetect;
    }

    public void setFingerOn(boolean fingerOn) {
        this.fingerOn = fingerOn;
    }

    /**
     * The link drops as if the device went out of range.
     */
    public void dropLink() {
        BluetoothGatt dropped = gatt;
        stop();
        if (dropped != null) shadowOf(dropped).notifyDisconnection(MAC);
    }

    /**
     * The system Bluetooth switched off or on, with the broadcast the system sends.
     */
    public void switchBluetooth(boolean on) {
        if (!on) dropLink();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    /**
     * Drops the link and comes back in firmware-update (OAD) mode.
     */
    public void restartInOad() {
        dropLink();
        oad = true;
        advertise();
    }

    private void advertise() {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        if (oad) {
            record.write(17);
            record.write(0x07);
            long lsb = OAD.getLeastSignificantBits(), msb = OAD.getMostSignificantBits();
            for (int i = 0; i < 8; i++) record.write((int) (lsb >> (8 * i)));
            for (int i = 0; i < 8; i++) record.write((int) (msb >> (8 * i)));
        } else {
            record.write(new byte[]{3, 0x03, (byte) 0xF0, (byte) 0xFF}, 0, 4);
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        record.write(nameBytes.length + 1);
        record.write(0x09);
        record.write(nameBytes, 0, nameBytes.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -52,
                SystemClock.elapsedRealtimeNanos());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(result);
    }

    private void accept(BluetoothGatt newGatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        read = notifying(READ);
        adc = notifying(ADC);
        service.addCharacteristic(read);
        service.addCharacteristic(adc);
        service.addCharacteristic(new BluetoothGattCharacteristic(CONFIG,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(newGatt).addDiscoverableService(service);
        if (oad) {
            shadowOf(newGatt).addDiscoverableService(new BluetoothGattService(OAD, BluetoothGattService.SERVICE_TYPE_PRIMARY));
        }
        shadowOf(newGatt).allowCharacteristicNotification(read);
        shadowOf(newGatt).allowCharacteristicNotification(adc);
        app = shadowOf(newGatt).getGattCallback();
        shadowOf(newGatt).setGattCallback(new Peer());
        gatt = newGatt;
        readEnabled = false;
        adcEnabled = false;
        handler.postDelayed(() -> {
            if (gatt == newGatt) shadowOf(newGatt).notifyConnection(MAC);
        }, 300);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private void stop() {
        streaming = false;
        gatt = null;
        handler.removeCallbacks(detectTick);
        handler.removeCallbacks(adcTick);
    }

    private static byte[] frame(int category, int operation, int... payload) {
        byte[] frame = new byte[20];
        frame[0] = (byte) 0x90;
        frame[1] = (byte) category;
        frame[2] = (byte) operation;
        for (int i = 0; i < payload.length; i++) frame[3 + i] = (byte) payload[i];
        return frame;
    }

    private void notifyApp(BluetoothGattCharacteristic characteristic, boolean enabled, byte[] value) {
        if (gatt == null || !enabled) return;
        app.onCharacteristicChanged(gatt, characteristic, value);
    }

    /**
     * Answers one command written to the config characteristic, a moment later as a device would.
     */
    private void answer(byte[] cmd) {
        if (cmd == null || cmd.length != 20 || (cmd[0] & 0xff) != 0x90) return;
        int category = cmd[1], operation = cmd[2];
        String[] v = version.split("\\.");
        byte[] reply = null;
        if ((category == 0x01 || category == 0x04) && operation == 0x01) {
            reply = frame(category, 0x01, id >> 8, id, Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]));
        } else if (category == 0x01 && operation == 0x02) {
            reply = frame(0x01, 0x02, batteryLevel);
        } else if (category == 0x01 && (operation == 0x03 || operation == 0x04)) {
            if (operation == 0x04) orientation = cmd[3] == 1 ? 1 : 0;
            reply = frame(0x01, operation, orientation);
        } else if (category == 0x02 && (operation == 0x01 || operation == 0x02)) {
            reply = frame(0x02, operation, 0);
            handler.removeCallbacks(detectTick);
            handler.removeCallbacks(adcTick);
            streaming = operation == 0x01;
            if (streaming) {
                handler.postDelayed(detectTick, 1000);
                handler.postDelayed(adcTick, 100);
            }
        } else if (category == 0x03 && operation == 0x01) {
            reply = frame(0x03, 0x01, 0);
            handler.postDelayed(this::restartInOad, 500);
        }
        if (reply != null) {
            byte[] answer = reply;
            handler.postDelayed(() -> notifyApp(read, readEnabled, answer), 20);
        }
    }

    /**
     * Sits between the shadow gatt and the app's callback: it sees what the app writes.
     */
    private class Peer extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt from, int status, int newState) {
            if (newState != BluetoothProfile.STATE_CONNECTED && from == gatt) stop();
            app.onConnectionStateChange(from, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt from, int status) {
            app.onServicesDiscovered(from, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onDescriptorWrite(BluetoothGatt from, BluetoothGattDescriptor descriptor, int status) {
            boolean enabled = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (descriptor.getCharacteristic().getUuid().equals(READ)) readEnabled = enabled;
            if (descriptor.getCharacteristic().getUuid().equals(ADC)) adcEnabled = enabled;
            app.onDescriptorWrite(from, descriptor, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt from, BluetoothGattCharacteristic characteristic, int status) {
            byte[] cmd = characteristic.getValue() == null ? null : characteristic.getValue().clone();
            app.onCharacteristicWrite(from, characteristic, status);
            if (from == gatt && characteristic.getUuid().equals(CONFIG)) answer(cmd);
        }
    }
}
