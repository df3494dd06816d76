package unnamed;

// Base64编码解码工具类
public final class Base64Codec {

    // 字母表大小：64个字符
    private static final int ALPHABET_SIZE = 64;
    // ASCII字符表大小
    private static final int ASCII_LIMIT = 128;
    // 一字节位数
    private static final int ONE_BYTE_BITS = 8;
    // 有符号字节最小值
    private static final int SIGNED_BYTE_MIN = -128;
    // 两字节位数
    private static final int TWO_BYTE_BITS = 16;
    // 三字节（组位数）
    private static final int GROUP_BITS = 24;
    // 填充字符
    private static final char PAD_CHAR = '=';
    // 组字符数
    private static final int GROUP_CHARS = 4;

    // ==================== 解码表 ====================

    // ASCII到Base64值的解码表
    private static final byte[] DECODE_TABLE;

    // ==================== 编码表 ====================

    // Base64值到字符的编码表
    private static final char[] ENCODE_TABLE;

    // 静态初始化块
    static {
        int index;
        int i;

        // 初始化解码表，默认为-1（无效）
        DECODE_TABLE = new byte[ASCII_LIMIT];
        for (index = 0; index < ASCII_LIMIT; index++)
            DECODE_TABLE[index] = -1;

        // 初始化 A-Z
        for (index = 'Z'; index >= 'A'; index--)
            DECODE_TABLE[index] = (byte) (index - 'A');
        // 初始化 a-z
        for (index = 'z'; index >= 'a'; index--)
            DECODE_TABLE[index] = (byte) (index - 'a' + 26);
        // 初始化 0-9
        for (index = '9'; index >= '0'; index--)
            DECODE_TABLE[index] = (byte) (index - '0' + 52);

        // 初始化 +
        DECODE_TABLE['+'] = 62;
        // 初始化 /
        DECODE_TABLE['/'] = 63;

        // Base64编码表
        ENCODE_TABLE = new char[ALPHABET_SIZE];

        // 0-25 -> A-Z
        for (index = 0; index <= 25; index++)
            ENCODE_TABLE[index] = (char) ('A' + index);

        // 26-51 -> a-z
        for (index = 26, i = 0; index <= 51; index++, i++)
            ENCODE_TABLE[index] = (char) ('a' + i);

        // 52-61 -> 0-9
        for (index = 52, i = 0; index <= 61; index++, i++)
            ENCODE_TABLE[index] = (char) ('0' + i);

        // 62 -> +
        ENCODE_TABLE[62] = '+';
        // 63 -> /
        ENCODE_TABLE[63] = '/';
    }

    // ==================== 编码方法 ====================

    // 将字节数组编码为Base64字符串
    public static String encode(byte[] data) {
        if (data == null)
            return null;

        int totalBits = data.length * ONE_BYTE_BITS;
        if (totalBits == 0)
            return "";

        // 计算剩余位数
        int remBits = totalBits % GROUP_BITS;
        // 处理完整组数
        int completeGroups = totalBits / GROUP_BITS;

        // 计算输出长度
        int outputLength = (remBits == 0) ? completeGroups :
                          completeGroups + 1;
        outputLength *= GROUP_CHARS;

        char[] result = new char[outputLength];

        int bitDiff, inValue = 0, lookupValue = 0;
        // 处理完整组
        for (bitDiff = 0; bitDiff < completeGroups; bitDiff++) {
            byte b1 = data[inValue++];
            byte b2 = data[inValue++];
            byte b3 = data[inValue++];

            // 提取6位值
            byte y1 = (byte) (b2 & 0x000f);
            byte x0 = (byte) (b1 & 0x0003);
            b1 = (byte) ((b1 & 0x0000ff) >> 2);
            b2 = (byte) ((b2 & 0x0000ff) >> 4);

            // 转换为字符
            result[lookupValue++] = ENCODE_TABLE[b1];
            result[lookupValue++] = ENCODE_TABLE[(x0 << 4) | b2];
            result[lookupValue++] = ENCODE_TABLE[(y1 << 2) | ((b3 & 0x0000ff) >> 6)];
            result[lookupValue++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // 处理剩余位
        if (remBits == ONE_BYTE_BITS) {
            byte b2 = data[inValue];
            byte x0 = (byte) (b2 & 0x03);
            b2 = (byte) ((b2 & 0x000000ff) >> 2);

            result[lookupValue++] = ENCODE_TABLE[b2];
            result[lookupValue++] = ENCODE_TABLE[x0 << 4];
            result[lookupValue++] = PAD_CHAR;
            result[lookupValue++] = PAD_CHAR;
        } else if (remBits == TWO_BYTE_BITS) {
            byte b1 = data[inValue];
            byte b2 = data[inValue + 1];
            byte y1 = (byte) (b2 & 0x0f);
            byte x0 = (byte) (b1 & 0x03);
            b1 = (byte) ((b1 & 0x000000ff) >> 2);
            b2 = (byte) ((b2 & 0x000000ff) >> 4);

            result[lookupValue++] = ENCODE_TABLE[b1];
            result[lookupValue++] = ENCODE_TABLE[b2 | x0 << 4];
            result[lookupValue++] = ENCODE_TABLE[y1 << 2];
            result[lookupValue++] = PAD_CHAR;
        }

        return new String(result);
    }

    // ==================== 解码方法 ====================

    // 移除字符数组中的空白字符
    private static int removeWhitespace(char[] chars) {
        if (chars == null)
            return 0;

        int index = 0, newLength = 0, arrayLength = chars.length;
        while (index < arrayLength) {
            if (!isWhitespace(chars[index])) {
                chars[newLength++] = chars[index];
            }
            index++;
        }
        return newLength;
    }

    // 将Base64字符串解码为字节数组
    public static byte[] decode(String encodedString) {
        if (encodedString == null)
            return null;

        char[] chars = encodedString.toCharArray();
        int charCount = removeWhitespace(chars);

        if ((charCount % GROUP_CHARS) != 0) {
            return null;
        }

        int totalGroups = charCount / GROUP_CHARS;
        if (totalGroups == 0) {
            return new byte[0];
        } else {
            byte[] result = new byte[totalGroups * 3]; // 预分配空间
            byte b1, b2, b3, b4; // 四字节用于解码
            char c1, c2, c3, c4; // 四字符用于处理
            int i = 0, j = 0, k = 0;

            // 处理所有完整组除了最后一组
            for (k = 0; k < totalGroups - 1; k++) {
                c1 = chars[i++];
                if (!isValidChar(c1)) {
                    return null;
                }
                c2 = chars[i++];
                if (!isValidChar(c2)) {
                    return null;
                }
                c3 = chars[i++];
                if (!isValidChar(c3)) {
                    return null;
                }
                c4 = chars[i++];
                if (!isValidChar(c4)) {
                    return null;
                }

                // 转换字符为6位值
                b1 = DECODE_TABLE[c1];
                b2 = DECODE_TABLE[c2];
                b3 = DECODE_TABLE[c3];
                b4 = DECODE_TABLE[c4];

                // 组合为3字节
                result[j++] = (byte) (b1 << 2 | b2 >> 4);
                result[j++] = (byte) ((b2 & 0x000f) << 4 | b3 >> 2 & 0x0000000f);
                result[j++] = (byte) (b3 << 6 | b4);
            }

            // 处理最后一组
            c1 = chars[i++];
            if (!isValidChar(c1)) {
                return null;
            }
            c2 = chars[i++];
            if (!isValidChar(c2)) {
                return null;
            }

            // 转换剩余字符为6位值
            b1 = DECODE_TABLE[c1];
            b2 = DECODE_TABLE[c2];

            c1 = chars[i++];
            c2 = chars[i++];

            if (!isValidChar(c1) || !isValidChar(c2)) {
                if (isPad(c1) && isPad(c2)) {
                    if ((b2 & 0x0f) != 0) {
                        return null;
                    }
                    byte[] newResult = new byte[k * 3 + 1];
                    System.arraycopy(result, 0, newResult, 0, k * 3);
                    newResult[j] = (byte) (b1 << 2 | b2 >> 4);
                    return newResult;
                }
                if (!isPad(c1) && isPad(c2)) {
                    b3 = DECODE_TABLE[c1];
                    if ((b3 & 0x3) != 0) {
                        return null;
                    }
                    byte[] newResult = new byte[k * 3 + 2];
                    System.arraycopy(result, 0, newResult, 0, k * 3);
                    newResult[j++] = (byte) (b1 << 2 | b2 >> 4);
                    newResult[j] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);
                    return newResult;
                } else {
                    return null;
                }
            } else {
                // 四个有效字符，解码为3字节
                b3 = DECODE_TABLE[c1];
                b4 = DECODE_TABLE[c2];

                result[j++] = (byte) (b1 << 2 | b2 >> 4);
                result[j++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2) & 0xf);
                result[j++] = (byte) (b3 << 6 | b4);
            }

            return result;
        }
    }

    // 检查字符是否有效
    private static boolean isValidChar(char ch) {
        return ch < ASCII_LIMIT && DECODE_TABLE[ch] != -1;
    }

    // 检查字符是否为填充字符
    private static boolean isPad(char ch) {
        return ch == PAD_CHAR;
    }

    // 检查字符是否为空白字符
    private static boolean isWhitespace(char ch) {
        return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
    }
}
