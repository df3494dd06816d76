package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a heap dump (HPROF) for upload: every record is copied as it is, but the contents of
 * primitive arrays (pixels, strings' chars, buffers) are written as zeros, which the zip then packs
 * to almost nothing. Object graph, classes and roots stay whole.
 */
public final class HprofShrinker {
    private static final int HEAP_DUMP = 0x0C;
    private static final int HEAP_DUMP_SEGMENT = 0x1C;

    private int idSize;

    public void shrink(File source, File target) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(source)));
             DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(target)))) {
            int b;
            while ((b = in.readUnsignedByte()) != 0) {
                out.write(b);
            }
            out.write(0);
            idSize = in.readInt();
            out.writeInt(idSize);
            out.writeLong(in.readLong());
            while (true) {
                int tag;
                try {
                    tag = in.readUnsignedByte();
                } catch (EOFException end) {
                    break;
                }
                out.write(tag);
                out.writeInt(in.readInt());
                long length = in.readInt() & 0xFFFFFFFFL;
                out.writeInt((int) length);
                if (tag == HEAP_DUMP || tag == HEAP_DUMP_SEGMENT) {
                    copyHeap(in, out, length);
                } else {
                    copy(in, out, length, false);
                }
            }
        }
    }

    private void copyHeap(DataInputStream in, DataOutputStream out, long length) throws IOException {
        long left = length;
        while (left > 0) {
            int sub = in.readUnsignedByte();
            out.write(sub);
            left -= 1 + copySubRecord(sub, in, out);
        }
    }

    /** Copies the body of one heap sub-record and answers its length. */
    private long copySubRecord(int sub, DataInputStream in, DataOutputStream out) throws IOException {
        switch (sub) {
            case 0xFF: case 0x05: case 0x07: case 0x89: case 0x8A: case 0x8B: case 0x8C: case 0x8D: case 0x90:
                return copy(in, out, idSize, false);
            case 0x01:
                return copy(in, out, 2L * idSize, false);
            case 0x02: case 0x03: case 0x08: case 0x8E:
                return copy(in, out, idSize + 8L, false);
            case 0x04: case 0x06:
                return copy(in, out, idSize + 4L, false);
            case 0xFE:
                return copy(in, out, 4L + idSize, false);
            case 0x20:
                return copyClass(in, out);
            case 0x21: {
                long n = copy(in, out, 2L * idSize + 4, false);
                int size = in.readInt();
                out.writeInt(size);
                return n + 4 + copy(in, out, size & 0xFFFFFFFFL, false);
            }
            case 0x22: {
                long n = copy(in, out, idSize + 4L, false);
                int count = in.readInt();
                out.writeInt(count);
                return n + 4 + copy(in, out, idSize + (count & 0xFFFFFFFFL) * idSize, false);
            }
            case 0x23: case 0xC3: {
                long n = copy(in, out, idSize + 4L, false);
                int count = in.readInt();
                out.writeInt(count);
                int type = in.readUnsignedByte();
                out.write(type);
                n += 5;
                return sub == 0xC3 ? n : n + copy(in, out, (count & 0xFFFFFFFFL) * typeSize(type), true);
            }
            default:
                throw new IOException("unknown heap record " + sub);
        }
    }

    private long copyClass(DataInputStream in, DataOutputStream out) throws IOException {
        long n = copy(in, out, 7L * idSize + 8, false);
        int constants = in.readUnsignedShort();
        out.writeShort(constants);
        n += 2;
        for (int i = 0; i < constants; i++) {
            n += copy(in, out, 2, false);
            int type = in.readUnsignedByte();
            out.write(type);
            n += 1 + copy(in, out, typeSize(type), false);
        }
        int statics = in.readUnsignedShort();
        out.writeShort(statics);
        n += 2;
        for (int i = 0; i < statics; i++) {
            n += copy(in, out, idSize, false);
            int type = in.readUnsignedByte();
            out.write(type);
            n += 1 + copy(in, out, typeSize(type), false);
        }
        int fields = in.readUnsignedShort();
        out.writeShort(fields);
        return n + 2 + copy(in, out, fields * (idSize + 1L), false);
    }

    private int typeSize(int type) throws IOException {
        switch (type) {
            case 2: return idSize;
            case 4: case 8: return 1;
            case 5: case 9: return 2;
            case 6: case 10: return 4;
            case 7: case 11: return 8;
            default: throw new IOException("unknown value type " + type);
        }
    }

    private static long copy(DataInputStream in, DataOutputStream out, long count, boolean zero) throws IOException {
        byte[] buffer = new byte[8192];
        long left = count;
        while (left > 0) {
            int n = (int) Math.min(buffer.length, left);
            in.readFully(buffer, 0, n);
            if (zero) {
                java.util.Arrays.fill(buffer, 0, n, (byte) 0);
            }
            out.write(buffer, 0, n);
            left -= n;
        }
        return count;
    }
}
