/*
 * Builds raw IPv4 packets for TCP and UDP and writes diagnostics as JSON lines to the Android log.
 * buildTcpPacket and buildUdpPacket lay out fixed 20-byte headers in a ByteBuffer. They then fill
 * the checksum fields in place using sum, readUnsignedShort and writeUnsignedShort, folding
 * carries until the total fits in 16 bits. logDiagnostics is gated by a stored preference or
 * FeatureGate and replaces sensitive-looking values with a placeholder. formatIpv4 and
 * logDiagnostics pass any throwable back out unchecked through rethrow.
 */
package com.evvirel.mvp.android.proxy;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evvirel.mvp.android.FeatureGate;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PacketBuilder {
   public static String formatIpv4(int address) {
      try {
         String hostAddress = InetAddress.getByAddress(new byte[]{(byte)(address >>> 24 & 255), (byte)(address >>> 16 & 255), (byte)(address >>> 8 & 255), (byte)(address & 255)}).getHostAddress();
         return hostAddress == null ? "0.0.0.0" : hostAddress;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Produces a packet with a 20-byte IPv4 header and a 20-byte TCP header with no options,
    * followed by the payload slice. The option bits are applied in order, so bit 0x200 takes the
    * length of a payload already replaced by bit 0x80. For example, a 10-byte payload gives
    * tcpLength 30 and a 50-byte packet. A negative offset or length, or a slice past the end of
    * payload, throws IllegalArgumentException before anything is allocated.
    */
   public static byte[] buildTcpPacket(int srcIp, int dstIp, int srcPort, int dstPort, long sequence, long acknowledgement, int flags, byte[] payload, int payloadOffset, int payloadLength, int options) {
      // Bits 0x80, 0x100 and 0x200 of options select the defaults for payload, offset and length.
      if ((options & 128) != 0) {
         payload = new byte[0];
      }

      if ((options & 256) != 0) {
         payloadOffset = 0;
      }

      if ((options & 512) != 0) {
         payloadLength = payload.length;
      }

      Intrinsics.checkNotNullParameter(payload, "payload");
      if (payloadOffset >= 0 && payloadLength >= 0 && payloadOffset + payloadLength <= payload.length) {
         int tcpLength = payloadLength + 20;
         // Total size is the two 20-byte headers plus the payload, and the IPv4 total-length field
         // below is taken from this size.
         byte[] packet = new byte[payloadLength + 40];
         ByteBuffer buffer = ByteBuffer.wrap(packet);
         // IPv4 header
         buffer.put((byte)69);
         buffer.put((byte)0);
         buffer.putShort((short)packet.length);
         H2.e_2.j_2.getClass();
         // Bytes 4 and 5 are the IPv4 identification field.
         buffer.putShort((short)H2.e_2.k.c());
         // 0x4000 sets the Don't Fragment flag with fragment offset 0.
         buffer.putShort((short)16384);
         // Time to live of 64, then protocol number 6 for TCP.
         buffer.put((byte)64);
         buffer.put((byte)6);
         // The header checksum stays zero here because the IPv4 checksum is computed over the
         // header with its checksum field zeroed; it is written at offset 10 afterwards.
         buffer.putShort((short)0);
         buffer.putInt(srcIp);
         buffer.putInt(dstIp);
         // TCP header
         buffer.position(20);
         buffer.putShort((short)srcPort);
         buffer.putShort((short)dstPort);
         // Casting to int keeps the low 32 bits, so sequence and acknowledgement values from 0 to
         // 0xFFFFFFFF are written as unsigned 32-bit numbers.
         buffer.putInt((int)sequence);
         buffer.putInt((int)acknowledgement);
         // 0x50 puts a data offset of 5 words, that is 20 bytes, in the high nibble, which matches
         // the header having no options.
         buffer.put((byte)80);
         // Masking with 63 keeps the six low flag bits, FIN through URG, and clears the rest of
         // the byte.
         buffer.put((byte)(flags & 63));
         buffer.putShort((short)65535);
         // The TCP checksum at packet offset 36 (20 + 16) stays zero while the checksum is
         // computed, then the urgent pointer is zero too.
         buffer.putShort((short)0);
         buffer.putShort((short)0);
         if (payloadLength > 0) {
            buffer.put(payload, payloadOffset, payloadLength);
         }

         // Sums only bytes 0 to 19, the IPv4 header, with its checksum field still zero.
         long checksum = sum(0, 20, packet);

         while(true) {
            // One's-complement folding: any bits above 16 are added back into the low half, e.g.
            // 0x23456 becomes 0x3456 + 2 = 0x3458, repeating until no carry remains.
            long carry = checksum >>> 16;
            if (carry == 0L) {
               writeUnsignedShort(10, (int)(~checksum) & '\uffff', packet);
               // Covers the TCP header and payload; an odd payload length is padded by sum.
               long tcpSum = sum(20, tcpLength, packet);
               // TCP checksum includes the pseudo-header: addresses, protocol and TCP length
               checksum = tcpSum + (long)((dstIp & '\uffff') + (dstIp >>> 16 & '\uffff') + (srcIp & '\uffff')) + (long)(srcIp >>> 16 & '\uffff') + 6L + (long)tcpLength;

               while(true) {
                  carry = checksum >>> 16;
                  if (carry == 0L) {
                     // The complemented folded TCP sum goes into the TCP checksum field at offset
                     // 36.
                     writeUnsignedShort(36, (int)(~checksum) & '\uffff', packet);
                     return packet;
                  }

                  checksum = (checksum & 65535L) + carry;
               }
            }

            checksum = (checksum & 65535L) + carry;
         }
      } else {
         throw new IllegalArgumentException("Invalid TCP payload range".toString());
      }
   }

   /**
    * Builds a 28-byte IPv4 plus UDP header followed by the whole payload. UDP length is payload
    * plus 8, e.g. 12 bytes of payload give udpLength 20 and a 40-byte packet.
    */
   public static byte[] buildUdpPacket(int srcIp, int dstIp, int srcPort, int dstPort, byte[] payload) {
      int udpLength = payload.length + 8;
      byte[] packet = new byte[payload.length + 28];
      ByteBuffer buffer = ByteBuffer.wrap(packet);
      buffer.put((byte)69);
      buffer.put((byte)0);
      buffer.putShort((short)packet.length);
      H2.e_2.j_2.getClass();
      buffer.putShort((short)H2.e_2.k.c());
      buffer.putShort((short)16384);
      buffer.put((byte)64);
      // Protocol number 17 marks UDP.
      buffer.put((byte)17);
      buffer.putShort((short)0);
      buffer.putInt(srcIp);
      buffer.putInt(dstIp);
      buffer.putShort((short)srcPort);
      buffer.putShort((short)dstPort);
      buffer.putShort((short)udpLength);
      // The UDP checksum is left zero, which IPv4 treats as no checksum, so only the IP header
      // checksum is filled in below.
      buffer.putShort((short)0);
      if (payload.length != 0) {
         buffer.put(payload);
      }

      // Same header checksum as in buildTcpPacket: sum bytes 0 to 19, fold carries, store the
      // complement at offset 10.
      long checksum = sum(0, 20, packet);

      while(true) {
         long carry = checksum >>> 16;
         if (carry == 0L) {
            writeUnsignedShort(10, (int)(~checksum) & '\uffff', packet);
            return packet;
         }

         checksum = (checksum & 65535L) + carry;
      }
   }

   /**
    * Adds big-endian 16-bit words from bytes[offset] for length bytes without folding, so callers
    * must fold carries themselves. A trailing odd byte counts as the high byte of a word, e.g. 01
    * 02 03 sums to 0x0102 + 0x0300 = 0x0402. The long total cannot overflow for any array size.
    */
   public static long sum(int offset, int length, byte[] bytes) {
      long total = 0L;
      int index;
      for(index = 0; index + 1 < length; index += 2) {
         total += (long)readUnsignedShort(offset + index, bytes);
      }

      // An odd trailing byte is padded with a zero low byte
      return index < length ? total + ((bytes[offset + index] & 255) << 8) : total;
   }

   /**
    * Option bits 4, 8 and 16 replace fields, context and error with their defaults before use.
    * Nothing is logged unless diagnostics are enabled. Entries are then copied into a TreeMap so
    * keys appear in sorted order, which needs non-null, mutually comparable String keys.
    * Exceptions from JSON building are rethrown unchecked.
    */
   public static void logDiagnostics(String category, String event, Map fields, Context context, Throwable error, int options) {
      try {
         if ((options & 4) != 0) {
            fields = r2.u_2.j_2;
         }

         if ((options & 8) != 0) {
            context = null;
         }

         if ((options & 16) != 0) {
            error = null;
         }

         Intrinsics.checkNotNullParameter(fields, "fields");
         Context appContext;
         if (context == null) {
            appContext = null;
         } else {
            appContext = context.getApplicationContext();
         }

         boolean enabled;
         if (appContext == null) {
            // Without a context there are no preferences to read, so FeatureGate alone decides.
            enabled = FeatureGate.isEnabled();
         } else {
            SharedPreferences preferences = appContext.getSharedPreferences("smart_browser_android", 0);
            // A stored preference wins over FeatureGate whether it is true or false; FeatureGate
            // is used only when the key was never written.
            if (preferences.contains("transport_diagnostics_enabled")) {
               enabled = preferences.getBoolean("transport_diagnostics_enabled", false);
            } else {
               enabled = FeatureGate.isEnabled();
            }
         }

         if (enabled) {
            JSONObject json = new JSONObject();
            json.put("category", category);
            json.put("event", event);
            Iterator iterator = (new TreeMap(fields)).entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               Intrinsics.checkNotNull(key);
               // A null value becomes JSONObject.NULL so the key still shows in the output.
               if (value == null) {
                  value = JSONObject.NULL;
               } else {
                  // Locale.ROOT keeps the lowercasing the same on every device locale before the
                  // key is tested by M2.h_2.f1 against each listed word; if any test passes, the
                  // value is replaced by "[redacted]".
                  String lowerKey = key.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
                  if (!M2.h_2.f1(lowerKey, "token", false) && !M2.h_2.f1(lowerKey, "password", false) && !M2.h_2.f1(lowerKey, "session", false) && !M2.h_2.f1(lowerKey, "userid", false) && !M2.h_2.f1(lowerKey, "username", false) && !M2.h_2.f1(lowerKey, "secret", false) && !M2.h_2.f1(lowerKey, "credential", false)) {
                     // Booleans, numbers and strings are logged as they are, anything else as text
                     if (value instanceof Boolean ? false : !(value instanceof Number)) {
                        if (!(value instanceof String)) {
                           value = value.toString();
                        }
                     }
                  } else {
                     value = "[redacted]";
                  }
               }

               json.put(key, value);
            }

            String line = json.toString();
            Intrinsics.checkNotNullExpressionValue(line, "toString(...)");
            if (error == null) {
               Log.d("SmartInternetVpn", line);
            } else {
               // When an error is given, Log.d appends its stack trace after the JSON line under
               // the same tag.
               Log.d("SmartInternetVpn", line, error);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // The name RuntimeConfigResolver and StatusCollector call: logDiagnostics already takes the mask.
   public static void logDiagnostics$default(String category, String event, Map fields, Context context, Throwable error, int options) {
      logDiagnostics(category, event, fields, context, error, options);
   }

   /**
    * Reads two bytes as a big-endian unsigned value, masking each with 255 to drop sign extension,
    * so 0x12, 0xFF gives 0x12FF = 4863.
    */
   public static int readUnsignedShort(int offset, byte[] bytes) {
      return (bytes[offset] & 255) << 8 | bytes[offset + 1] & 255;
   }

   /**
    * Inverse of readUnsignedShort: the high byte goes to offset and the low byte to offset + 1.
    */
   public static void writeUnsignedShort(int offset, int value, byte[] bytes) {
      bytes[offset] = (byte)(value >>> 8 & 255);
      bytes[offset + 1] = (byte)(value & 255);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...) as a statement.
      throw (T)thrown;
   }
}
