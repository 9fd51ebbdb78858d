/*
 * Checks the SOME/IP byte codec of the beans and of SomeIpStrTool and AryChangeTool beneath it.
 * Every bean in BEANS is built by reflection, with each settable field given its own value and
 * nested beans filled as well. The bean is then encoded, decoded and re-encoded, and the two byte
 * arrays must match. The remaining tests pin the wire formats: length-prefixed UTF-8 strings with
 * a BOM and a terminating zero, fixed-width strings, big-endian integers read with or without
 * sign, and byte-counted blocks. They also check that truncated input reads as zeros or empty
 * values without throwing.
 */
package com.fenrinor.svsomeiplibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fenrinor.svsomeiplibrary.beans.media.CurrentMediaMetaDataStruct;
import com.fenrinor.svsomeiplibrary.beans.media.CurrentStationInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigResult;
import com.fenrinor.svsomeiplibrary.beans.tbox.telephony.TBoxDTMFDialingStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.CallLogLabelStruct;
import com.fenrinor.svsomeiplibrary.beans.telephony.RequestCallLogParamBean;
import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SOME/IP payload codec of the beans and the tools under it. */
@RunWith(RobolectricTestRunner.class)
public class SomeIpCodecTest {
    /** Beans the SOME/IP managers carry, and the ETS echo beans. Those holding an image are checked apart. */
    private static final String[] BEANS = {
            "media.AudioSourceStruct", "media.MediaListActiveLableStruct", "media.MediaListLabelStruct", "media.MediaListStruct",
            "media.PlaybackStatusStruct", "media.ProgressBarStruct", "media.RequestMediaListParam", "media.VolumeStruct",
            "telephony.CallLogLabelStruct", "telephony.CallStateStruct", "telephony.ContactAddressStruct",
            "telephony.ContactListLabelStruct", "telephony.PhoneInformationStruct", "telephony.PhoneNumberStruct",
            "telephony.RequestCallLogParamBean", "telephony.RequestContactDetailsParam", "telephony.RequestContactListParam",
            "telephony.RequestedCallLogStruct", "telephony.RequestedContactListStruct",
            "navigation.CurrentRouteInformationStruct", "navigation.DestinationListLabelStruct", "navigation.DestinationListStruct",
            "navigation.MapModeBean", "navigation.MapScale", "navigation.MapVideoRequest", "navigation.MapVideoRequestError",
            "navigation.OptionalRoutesListStruct", "navigation.OptionalRoutesStruct", "navigation.RequestDestinationListParam",
            "navigation.StartOptionalRouteParam",
            "hu_system.ServiceNotifcationStruct", "hu_system.UpdateHUConfigParam", "hu_system.UpdateHUConfigResult",
            "tbox.remote.RemoteACStateStruct", "tbox.remote.RemoteSeatHeatingStateStruct",
            "tbox.systemfun.EngRequestCommand", "tbox.systemfun.PowerOnRestrictStruct", "tbox.systemfun.RequestedEngInformation",
            "tbox.systemfun.ServiceNotifyCationStruct", "tbox.systemfun.SpeedRestrictStruct", "tbox.systemfun.TBoxAPN2OperationResult",
            "tbox.systemfun.TBoxConfigParamBean", "tbox.systemfun.TBoxConfigResult", "tbox.systemfun.TBoxDTCCodeBean",
            "tbox.systemfun.TBoxFaultStruct", "tbox.systemfun.TBoxHUPublicKeyStruct", "tbox.systemfun.TBoxKeyModeStruct",
            "tbox.systemfun.TBoxUpdateResult",
            "tbox.telephony.TBoxCallOperationParamBean", "tbox.telephony.TBoxCallOperationResult", "tbox.telephony.TBoxCallState",
            "tbox.telephony.TBoxDTMFDialingStruct", "tbox.telephony.TBoxInfrastructureDataStruct", "tbox.telephony.TBoxMicphoneMuteStruct",
            "tbox.telephony.TBoxNetworkProvider", "tbox.telephony.TBoxSIMInformation", "tbox.telephony.TBoxSMSBean",
            "tbox.telephony.TBoxSignalStrengthStruct", "tbox.telephony.TBoxSimStatusStruct", "tbox.telephony.TBoxStartCallParamBean",
            "tbox.telephony.TBoxStartCallResult", "tbox.telephony.TBoxTransferSMSToHUTBean",
            "ets.EchoBitFieldsBean", "ets.EchoCommonDatatypesBean", "ets.EchoSTRCUSimpleType", "ets.EchoUIN8Array2DimType",
            "ets.EchoUIN8ArrayminSizeType", "ets.EchoUINT8E2EBean", "ets.EchoUNIONType", "ets.StructureOfIntegers",
            "ets.StructureOfStrigns", "ets.StructureOfStringAndUnion", "ets.StructureSimple", "ets.SubStructure1",
            "ets.SuspendServiceParamBean", "ets.TriggerEventBean", "ets.UINT8ArrayStruct", "ets.Union1", "ets.UnionOfStructs",
            "ets.VersionType"};

    /**
     * Advanced on every value() call and never reset within a test, so neighbouring fields, list
     * elements and nested beans get differing values.
     */
    private int next;

    /** A bean with every settable field given a value of its own (lists of two, nested beans filled too). */
    private Object filled(Class<?> type) throws Exception {
        // Each listed bean needs a no-argument constructor; if it is missing, this throws and
        // fails the whole test rather than just one bean.
        Object bean = type.getDeclaredConstructor().newInstance();
        // getMethods also returns public setters inherited from superclasses, so fields declared
        // in a parent bean are filled too.
        for (Method m : type.getMethods()) {
            // Only single-argument instance methods named set*; static helpers and setters with
            // more than one argument are left alone.
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                Object value = value(m.getParameterTypes()[0], m.getGenericParameterTypes()[0]);
                // value() returns null for parameter types it does not know, so those fields keep
                // the bean's own defaults.
                if (value != null) {
                    m.invoke(bean, value);
                }
            }
        }
        return bean;
    }

    private Object value(Class<?> t, Type generic) throws Exception {
        // k runs from 1 to 7: for example, next = 9 gives 1 + 9 % 7 = 3, and next then becomes 10.
        int k = 1 + next++ % 7;
        if (t == int.class) return k;
        // 3000000000 + k lies above Integer.MAX_VALUE (2147483647) but below 2^32, so it checks
        // that unsigned 32-bit fields keep values outside the int range.
        if (t == long.class) return 3000000000L + k;
        if (t == short.class) return (short) k;
        // k + 0.5 is exactly representable as a float, so an encode and decode must reproduce it
        // bit for bit.
        if (t == float.class) return k + 0.5f;
        if (t == boolean.class) return true;
        if (t == String.class) return "s" + k;
        // Three bytes, with a zero in the middle, so a byte array is not cut short at its first
        // zero.
        if (t == byte[].class) return new byte[]{(byte) k, 0, 2};
        if (t == long[].class) {
            // Sixty-four distinct values, k through k + 63, filled in order.
            long[] values = new long[64];
            Arrays.setAll(values, i -> k + i);
            return values;
        }
        if (t == List.class) {
            // The element type is read from the setter's generic parameter; it must be a plain
            // class, since a nested generic type would fail this cast.
            Class<?> element = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
            // Two elements per list, so the codec's list length and its element boundaries are
            // both exercised.
            return new ArrayList<>(Arrays.asList(value(element, element), value(element, element)));
        }
        // Nested beans are filled recursively through filled(); any other reference type yields
        // null.
        return IExplainObject.class.isAssignableFrom(t) ? filled(t) : null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static byte[] reencoded(IExplainObject bean, byte[] bytes) {
        // Decode, then encode again; comparing bytes avoids needing equals() on every bean.
        return bean.explainObjectToBytes(bean.explainToObject(bytes));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void everyBeanDecodesToWhatItEncoded() throws Exception {
        List<String> wrong = new ArrayList<>();
        for (String name : BEANS) {
            // The short names in BEANS are resolved under the beans package prefix.
            IExplainObject bean = (IExplainObject) filled(Class.forName("com.fenrinor.svsomeiplibrary.beans." + name));
            byte[] bytes = bean.explainObjectToBytes(bean);
            // Failing beans are collected rather than asserted one at a time, so one run reports
            // all of them.
            if (!Arrays.equals(bytes, reencoded(bean, bytes))) {
                wrong.add(name);
            }
        }
        // Comparing against an empty list makes the failure message print every failing bean name.
        assertEquals(new ArrayList<String>(), wrong);
    }

    /**
     * The image goes last. Under Robolectric's graphics any bytes decode to an image, so beans that
     * skip an image-holding part by encoding it again (MediaAndRadioInformation) are left out here.
     */
    @Test
    public void imageBeansKeepTheirTextAndTheFieldsAfterTheImage() {
        CurrentMediaMetaDataStruct song = new CurrentMediaMetaDataStruct();
        song.setSongName("Title");
        song.setArtistName("Artist");
        // The artist is encoded after the song name, so reading it back checks that the decoder
        // finds where the first string ends.
        assertEquals("Artist", song.explainToObject(song.explainObjectToBytes(song)).getArtistName());
        CurrentStationInformationStruct station = new CurrentStationInformationStruct();
        station.setStationName("Station");
        station.setStationFrequency("98.1");
        assertEquals("98.1", station.explainToObject(station.explainObjectToBytes(station)).getStationFrequency());

        CallInformationStruct call = new CallInformationStruct();
        // A fresh struct already has a bitmap, so encoding it never meets a missing image.
        assertNotNull(call.getBitmap());
        call.setParticipantName("Alice");
        call.setCallPrivacy(1);
        CallInformationStruct callBack = call.explainToObject(call.explainObjectToBytes(call));
        assertEquals("Alice", callBack.getParticipantName());
        assertEquals(1, callBack.getCallPrivacy());
        assertNotNull(callBack.getBitmap());
    }

    @Test
    public void stringsAreLengthBomTextZeroAndFixedWidthStringsAreCut() {
        byte[] empty = SomeIpStrTool.getSomeIpByte("");
        // The empty string has a length of 4 (a 3-byte BOM plus the zero terminator), followed by
        // EF BB BF and then 0.
        assertArrayEquals(new byte[]{0, 0, 0, 4, (byte) 0xEF, (byte) 0xBB, (byte) 0xBF, 0}, empty);
        byte[] text = SomeIpStrTool.getSomeIpByte("中文");
        // Each of the two characters takes 3 bytes in UTF-8: 4 length bytes + 3 BOM + 6 text + 1
        // terminator = 14.
        assertEquals(4 + 3 + 6 + 1, text.length);
        // The trailing 9 is left in getBytes as the input that remains after the string.
        SomeIpStruct read = SomeIpStrTool.getSomeIpStructString(SomeIpStrTool.combineBytes(Arrays.asList(text, new byte[]{9})));
        assertEquals("中文", read.getName());
        assertArrayEquals(new byte[]{9}, read.getBytes());

        byte[] fixed = SomeIpStrTool.getSomeIpByteFiexedLengthWithBom("abc", 10);
        // The fixed-width form is 4 bytes longer than the 10-byte width, and it reads back "abc"
        // without its padding.
        assertEquals(14, fixed.length);
        assertEquals("abc", SomeIpStrTool.getSomeIpStructStringFixedLengthWithBom(fixed, 10).getName());
        // Without a BOM the text is cut to the 2-byte width, with no prefix: "ab".
        assertArrayEquals("ab".getBytes(), SomeIpStrTool.getSomeIpByteFiexedLength("abc", 2));

        // Text one character over a field's maximum keeps exactly the maximum.
        UpdateHUConfigResult result = new UpdateHUConfigResult();
        // 101 characters go in and the setter keeps 100, the field's maximum.
        result.setConfigResult(new String(new char[101]).replace('\0', 'x'));
        assertEquals(100, result.getConfigResult().length());
        CallLogLabelStruct label = new CallLogLabelStruct();
        label.setContactName(new String(new char[CallLogLabelStruct.CONTACT_NAME_MAX_LENGTH + 1]).replace('\0', 'x'));
        assertEquals(CallLogLabelStruct.CONTACT_NAME_MAX_LENGTH, label.getContactName().length());
    }

    @Test
    public void integersAreBigEndianAndReadWithTheirSign() {
        byte[] ffff = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        // The first two 0xFF bytes give 65535 unsigned and -1 signed; all four give 4294967295
        // unsigned, which only getLongValue can hold, or -1 signed.
        assertEquals(65535, SomeIpStrTool.getSomeIpStructUint16(ffff).getValue());
        assertEquals(-1, SomeIpStrTool.getSomeIpStructInt16(ffff).getValue());
        assertEquals(4294967295L, SomeIpStrTool.getSomeIpStructUint32(ffff).getLongValue());
        assertEquals(-1, SomeIpStrTool.getSomeIpStructInt32(ffff).getValue());
        // 0x102 = 258 is written big-endian as 00 00 01 02.
        assertArrayEquals(new byte[]{0, 0, 1, 2}, SomeIpStrTool.getLongTo4BytesSomeIpByte(0x102));
        // Only the low 8 bits are kept: 300 - 256 = 44.
        assertEquals(44, AryChangeTool.IntToByte(300));

        RequestCallLogParamBean param = new RequestCallLogParamBean();
        // 200 is above 127, so it would come back as -56 if it were read back as a signed byte.
        param.setPage(200);
        param.setCallLogFilter(3);
        RequestCallLogParamBean back = param.explainToObject(param.explainObjectToBytes(param));
        assertEquals(200, back.getPage());
        assertEquals(3, back.getCallLogFilter());

        // A DTMF string's default timestamp, the time in milliseconds, needs more than 32 bits.
        TBoxDTMFDialingStruct dtmf = new TBoxDTMFDialingStruct();
        dtmf.setDtmf("5");
        // Compares the default timestamp before and after encoding, so the millisecond value must
        // not be cut to 32 bits.
        assertEquals(dtmf.getDtmfTimestamp(), dtmf.explainToObject(dtmf.explainObjectToBytes(dtmf)).getDtmfTimestamp());
    }

    @Test
    public void blocksCarryTheirByteCountAndListsEndWithTheirBlock() {
        byte[] block = SomeIpStrTool.combineBytesWithLength(Arrays.asList(new byte[]{1, 2}, new byte[]{3}));
        // The 4-byte count 3 is followed by the three concatenated bytes.
        assertArrayEquals(new byte[]{0, 0, 0, 3, 1, 2, 3}, block);
        // The block's content comes back as getSubBytes, and the byte 7 after it comes back as
        // getBytes.
        SomeIpStruct read = SomeIpStrTool.getSomeIpStructSubBytes(SomeIpStrTool.combineBytes(Arrays.asList(block, new byte[]{7})));
        assertArrayEquals(new byte[]{1, 2, 3}, read.getSubBytes());
        assertArrayEquals(new byte[]{7}, read.getBytes());
        // Out-of-range arguments yield an empty array rather than an exception.
        assertArrayEquals(new byte[0], SomeIpStrTool.arraycopy(new byte[]{1}, 2, 0, -1));
    }

    @Test
    public void shortInputReadsAsDefaultsWithoutThrowing() {
        // Two bytes are too few for a uint32, so the value reads as 0 and nothing is left over.
        SomeIpStruct number = SomeIpStrTool.getSomeIpStructUint32(new byte[]{1, 2});
        assertEquals(0, number.getLongValue());
        assertEquals(0, number.getBytes().length);
        // The length says 9 but only one byte follows, so the string reads as empty, and reading a
        // uint8 from the empty remainder also yields nothing left.
        SomeIpStruct string = SomeIpStrTool.getSomeIpStructString(new byte[]{0, 0, 0, 9, (byte) 0xEF});
        assertEquals("", string.getName());
        assertEquals(0, SomeIpStrTool.getSomeIpStructUint8(string.getBytes()).getBytes().length);
        // A length of 2 followed by only one byte makes the check return null.
        assertNull(SomeIpStrTool.checkAndGetSomeIpStruct(new byte[]{0, 0, 0, 2, 1}, "test"));

        // The bean decodes from the same truncated input without throwing, and both of its fields
        // stay 0.
        PlaybackStatusStruct status = new PlaybackStatusStruct().explainToObject(new byte[]{0, 0, 0, 2, 1});
        assertEquals(0, status.getPlaybackState());
        assertEquals(0, status.getPlaybackMode());
    }
}
