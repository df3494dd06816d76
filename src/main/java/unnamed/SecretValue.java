/*
 * Named holders for secret values. The base keeps a name and a mutability flag, and each subclass
 * stores a string, char array or boolean and defines clear to drop it. The default and login
 * subclasses read their names from ErrorMessages.getInstance() when they are constructed.
 */
package unnamed;

import java.util.Arrays;

public abstract class SecretValue {
    /**
     * Holds the name passed to the constructor, as returned by getName.
     */
    private final String sensitive;
    /**
     * Only stored and reported; none of the setters here check it.
     */
    private final boolean mutable;

    public SecretValue(String name, boolean mutable) {
        this.sensitive = name;
        this.mutable = mutable;
    }

    public String getName() {
        return sensitive;
    }

    public boolean isMutable() {
        return mutable;
    }

    public abstract void clear();

    public static class ImmutableSecret extends SecretValue {
        public ImmutableSecret(String name) {
            super(name, false);
        }

        @Override
        public void clear() {
        }
    }

    public static class StringSecret extends SecretValue {
        private String value;

        public StringSecret(String name, boolean mutable) {
            super(name, mutable);
        }

        @Override
        public void clear() {
            // Only the reference is dropped, because a String's characters cannot be overwritten
            // in place.
            this.value = null;
        }

        public String getString() {
            return value;
        }

        public void setString(String value) {
            this.value = value;
        }
    }

    public static class CharArraySecret extends SecretValue {
        private char[] chars;

        public CharArraySecret(String name, boolean mutable) {
            super(name, mutable);
        }

        @Override
        public void clear() {
            if (chars != null) {
                // Zero-fills the array before dropping it, which also wipes a caller's array
                // handed over through replaceChars.
                Arrays.fill(chars, '\0');
                chars = null;
            }
        }

        /**
         * Returns the stored array itself, so writes by the caller change the secret, and a later
         * clear zeroes the array the caller holds.
         */
        public char[] getChars() {
            return chars;
        }

        public void setChars(char[] chars) {
            // The old array is zeroed first. The new value is a copy, so later changes to the
            // caller's array do not reach it, and a null input leaves no value.
            clear();
            if (chars != null) {
                this.chars = new char[chars.length];
                System.arraycopy(chars, 0, this.chars, 0, chars.length);
            }
        }

        public void replaceChars(char[] chars) {
            // Unlike setChars, keeps the caller's array without copying, so both sides share it.
            clear();
            this.chars = chars;
        }
    }

    public static class BooleanSecret extends SecretValue {
        private boolean flag;

        public BooleanSecret(String name) {
            super(name, false);
        }

        @Override
        public void clear() {
            flag = false;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    public static class DefaultStringSecret extends StringSecret {
        public DefaultStringSecret() {
            super(ErrorMessages.getInstance().stringSecretName, false);
        }
    }

    public static class DefaultCharArraySecret extends CharArraySecret {
        public DefaultCharArraySecret() {
            super(ErrorMessages.getInstance().charSecretName, true);
        }

        public DefaultCharArraySecret(String name) {
            super(name, true);
        }
    }

    /** The user name of a login. */
    public static class Username extends StringSecret {
        public Username() {
            super(ErrorMessages.getInstance().stringSecretName, false);
        }

        public void setValue(String value) {
            setString(value);
        }
    }

    /** The password of a login. */
    public static class Password extends CharArraySecret {
        public Password() {
            super(ErrorMessages.getInstance().charSecretName, true);
        }

        public void setValue(char[] value) {
            setChars(value);
        }
    }

    /** The passphrase of a key. */
    public static class Passphrase extends StringSecret {
        public Passphrase(String name) {
            super(name, true);
        }

        public void setValue(String value) {
            setString(value);
        }
    }
}
