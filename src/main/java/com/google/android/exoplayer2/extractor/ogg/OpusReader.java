/*
 * Recognizes stream header packets by comparing their leading bytes against the arrays o and p. A
 * packet matching o yields a Format built from a copy of the packet. A later packet matching p
 * merges metadata parsed by VorbisUtil into that Format, only once until d is called with true. b
 * derives a per-packet value from the packet's first one or two bytes.
 */
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.OpusUtil;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

@Deprecated
final class OpusReader extends StreamReader {
    public static final byte[] o = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] p = {79, 112, 117, 115, 84, 97, 103, 115};
    /**
     * Set after the first packet matching p is handled. While it is set, later such packets are
     * accepted without reparsing.
     */
    public boolean n;

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final void d(boolean z) {
        super.d(z);
        if (z) {
            this.n = false;
        }
    }

    public static boolean e(ParsableByteArray parsableByteArray, byte[] bArr) {
        // If a() reports fewer bytes than the array holds, the result is no match, and no bytes
        // are read.
        if (parsableByteArray.a() < bArr.length) {
            return false;
        }
        int position = parsableByteArray.b;
        byte[] header = new byte[bArr.length];
        parsableByteArray.f(header, 0, bArr.length);
        // The saved b is handed back to G after the copy through f. The result then compares every
        // copied byte with the array.
        parsableByteArray.G(position);
        return Arrays.equals(header, bArr);
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final long b(ParsableByteArray parsableByteArray) {
        byte[] data = parsableByteArray.a;
        // For a one-byte packet, 0 is passed as the second argument.
        long durationUs = OpusUtil.b(data[0], data.length > 1 ? data[1] : (byte) 0);
        // The code multiplies before dividing, so integer truncation happens only once. For
        // example, i of 48000 and a value of 20000 gives 48000 * 20000 / 1000000 = 960.
        return i * durationUs / 1000000L;
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final boolean c(ParsableByteArray parsableByteArray, long j, StreamReader.SetupData setupData) throws ParserException {
        if (e(parsableByteArray, o)) {
            // Copies only the first c bytes of the backing array a, so any bytes past c never
            // reach OpusUtil.a.
            byte[] copyOf = Arrays.copyOf(parsableByteArray.a, parsableByteArray.c);
            // The & 255 reads byte 9 as unsigned, so the bit pattern 0xFF gives 255 instead of -1.
            int channelCount = copyOf[9] & 255;
            ArrayList initializationData = OpusUtil.a(copyOf);
            // An existing Format is kept unchanged. Only the first matching packet builds one.
            if (setupData.a != null) {
                return true;
            }
            Format.Builder builder = new Format.Builder();
            builder.k = "audio/opus";
            builder.x = channelCount;
            builder.y = 48000;
            builder.m = initializationData;
            setupData.a = new Format(builder);
            return true;
        } else if (!e(parsableByteArray, p)) {
            Assertions.g(setupData.a);
            return false;
        } else {
            Assertions.g(setupData.a);
            if (this.n) {
                return true;
            }
            this.n = true;
            parsableByteArray.H(8);
            Metadata metadata = VorbisUtil.b(ImmutableList.q(VorbisUtil.c(parsableByteArray, false, false).a));
            if (metadata == null) {
                return true;
            }
            Format.Builder formatBuilder = setupData.a.a();
            Metadata existingMetadata = setupData.a.j;
            // When the Format already holds metadata, the new metadata is combined with those
            // entries through a. Otherwise the new metadata is used alone.
            formatBuilder.i = existingMetadata == null ? metadata : metadata.a(existingMetadata.a);
            setupData.a = new Format(formatBuilder);
            return true;
        }
    }

    public OpusReader() {
    }
}
