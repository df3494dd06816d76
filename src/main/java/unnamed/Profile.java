/*
 * Declares a contract for objects that expose an index, a float rate, a level, a readiness flag,
 * options, a Stats block and a Settings record, with reset and derive to clear the object or
 * produce another Profile. The nested classes are plain public-field holders with no checks, and
 * the interface shares no state with them beyond returning them.
 */
package unnamed;

import java.util.List;

public interface Profile {
    int getIndex();
    float getRate();
    void reset();
    Options getOptions();
    int getLevel();
    boolean isReady();
    boolean accepts(float rate);
    Profile derive();
    Stats getStats();
    Settings getRecord();

    /**
     * Public mutable fields that start as null or zero until a caller sets them.
     */
    final class Settings {
        public String profileId;
        public String profileName;
        public String profileKind;
        public double profileScore;
        public String profileTag;
        public long profileCount;
    }

    /**
     * Float fields default to 0.0 and are read directly by toString.
     */
    final class Stats {
        public float armor;
        public float fireAttack;
        public float thunder;
        public float crit;
        public float vision;
        public float endurance;
        public float pioneerBonus;
        public float spirit;
        public float speed;
        public float luck;
        public float dodge;
        public float agility;
        public float kickBonus;
        public float magic;
        public float mana;

        @Override
        public final String toString() {
            // Puts a decoded label before each field in declaration order and closes with '}';
            // values use Java's float-to-string form, so 1.5f prints as 1.5.
            return StringDecoder.decode("")
                    + this.armor + StringDecoder.decode("") + this.fireAttack
                    + StringDecoder.decode("") + this.thunder
                    + StringDecoder.decode("") + this.crit
                    + StringDecoder.decode("") + this.vision
                    + StringDecoder.decode("") + this.endurance
                    + StringDecoder.decode("") + this.pioneerBonus
                    + StringDecoder.decode("") + this.spirit
                    + StringDecoder.decode("") + this.speed
                    + StringDecoder.decode("") + this.luck
                    + StringDecoder.decode("") + this.dodge
                    + StringDecoder.decode("") + this.agility
                    + StringDecoder.decode("") + this.kickBonus
                    + StringDecoder.decode("") + this.magic
                    + StringDecoder.decode("") + this.mana + '}';
        }
    }

    /**
     * groups starts null, so callers must create the outer list before adding groups.
     */
    final class Record {
        public boolean active;
        public int count;
        public String name;
        public int offset;
        public float ratio;
        public List<List<Integer>> groups;
        public int weight;
    }
}
