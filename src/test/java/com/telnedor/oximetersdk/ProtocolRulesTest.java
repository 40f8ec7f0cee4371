/*
 * Checks the protocol helpers against hand-built byte arrays: which action a read frame maps to,
 * how DataOprate turns detect frames into DetectData for its listener, how advertising records are
 * filtered and named, and how update mode and hex display are worked out. frame pads its bytes to
 * a 20-byte frame, while record gives an array of exactly the bytes passed.
 */
package com.telnedor.oximetersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.telnedor.oximetersdk.model.data.DetectData;
import com.telnedor.oximetersdk.oprate.DataOprate;
import com.telnedor.oximetersdk.profile.VPProfile;
import com.telnedor.oximetersdk.profile.VPProfileUtil;
import com.telnedor.oximetersdk.util.VpBleByteUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProtocolRulesTest {

    private static byte[] frame(int... head) {
        byte[] frame = new byte[20];
        for (int i = 0; i < head.length; i++) frame[i] = (byte) head[i];
        return frame;
    }

    @Test
    public void actionsComeFromTheCategoryOfReadFrames() {
        // The second byte picks the action; a 0x05 category, a null or one-byte frame, or a frame
        // read from ADC_NOTIFY_UUID all give null.
        assertEquals("oprate_setting", VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, frame(0x90, 0x01)));
        assertEquals("oprate_data", VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, frame(0x90, 0x02)));
        assertEquals("oprate_system", VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, frame(0x90, 0x03)));
        assertEquals("oprate_dfu_baseinfo", VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, frame(0x90, 0x04)));
        assertNull(VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, frame(0x90, 0x05)));
        assertNull(VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, null));
        assertNull(VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, new byte[]{(byte) 0x90}));
        assertNull(VPProfileUtil.getAction(VPProfile.ADC_NOTIFY_UUID, frame(0x90, 0x01)));
        assertTrue(VPProfileUtil.isContainAction("oprate_data"));
        assertFalse(VPProfileUtil.isContainAction(null));
        assertFalse(VPProfileUtil.isContainAction("oprate_other"));
    }

    @Test
    public void detectFramesBecomeNewMeasurementsOnceAListenerIsSet() {
        DataOprate oprate = new DataOprate();
        // This frame arrives before any listener is set and is not delivered later, so only the
        // two frames below are counted.
        oprate.handler(frame(0x90, 0x02, 0x03, 97, 72, 0x01, 0x02, 55));
        List<DetectData> received = new ArrayList<>();
        oprate.setOnDetectDataListener(received::add);
        oprate.handler(frame(0x90, 0x02, 0x03, 97, 72, 0x01, 0x02, 55));
        // An all-zero reading still counts as a new measurement.
        oprate.handler(frame(0x90, 0x02, 0x03, 0, 0, 0, 0, 0));
        assertEquals(2, received.size());
        DetectData data = received.get(0);
        assertEquals(97, data.getSpo2h());
        assertEquals(72, data.getHeart());
        // 25.8 is bytes 0x01 0x02 read high byte first, 258, divided by ten.
        assertEquals(25.8f, data.getPerfusionIndex(), 0.001);
        assertEquals(55, data.getHrv());
        assertEquals(0, received.get(1).getSpo2h());
    }

    private static byte[] record(int... bytes) {
        byte[] record = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) record[i] = (byte) bytes[i];
        return record;
    }

    @Test
    public void advertisingFilterAndName() {
        // Records are length-type-data entries: flags (type 0x01), a 16-bit service list (0x03)
        // holding 0xF0 0xFF, and a complete local name (0x09).
        byte[] oximeter = record(2, 0x01, 0x06, 3, 0x03, 0xF0, 0xFF, 4, 0x09, 'O', 'x', 'i');
        assertTrue(VpBleByteUtil.isBeyongVeepooOximeter(oximeter));
        assertEquals("Oxi", VpBleByteUtil.parseAdertisedData(oximeter).getName());
        // A lone 128-bit service list (type 0x07, length 17 counting the type byte) also passes
        // the filter, and with no name entry the name is empty.
        byte[] oad = new byte[18];
        oad[0] = 17;
        oad[1] = 0x07;
        byte[] uuid = {0, 0, 0, 0, 0, 0, 0, (byte) 0xb0, 0, 0x40, 0x51, 0x04, (byte) 0xc0, (byte) 0xff, 0, (byte) 0xf0};
        System.arraycopy(uuid, 0, oad, 2, 16);
        assertTrue(VpBleByteUtil.isBeyongVeepooOximeter(oad));
        assertEquals("", VpBleByteUtil.parseAdertisedData(oad).getName());
        // A 16-bit list with other bytes fails the filter, while a shortened name entry (0x08) is
        // still read as the name.
        assertFalse(VpBleByteUtil.isBeyongVeepooOximeter(record(3, 0x03, 0x0D, 0x18, 3, 0x08, 'H', 'R')));
        assertEquals("HR", VpBleByteUtil.parseAdertisedData(record(3, 0x08, 'H', 'R')).getName());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aLengthPastTheEndOfTheRecordThrows() {
        // The name entry claims 9 bytes, but only 2 remain after its length byte, so parsing
        // throws.
        VpBleByteUtil.parseAdertisedData(record(2, 0x01, 0x06, 9, 0x09, 'O'));
    }

    @Test
    public void updateModeIsToldFromTheServices() {
        assertTrue(VpBleByteUtil.isOadModel(new BleGattProfile(Arrays.asList(VPProfile.BATTERY_SERVICE_UUID, VPProfile.OAD_SERVICE_UUID))));
        assertFalse(VpBleByteUtil.isOadModel(new BleGattProfile(Arrays.asList(VPProfile.BATTERY_SERVICE_UUID))));
        // Bytes show as upper-case hex pairs joined by single spaces.
        assertEquals("90 01 FF", VpBleByteUtil.byte2HexForShow(record(0x90, 0x01, 0xFF)));
        assertEquals("", VpBleByteUtil.byte2HexForShow(null));
    }
}
