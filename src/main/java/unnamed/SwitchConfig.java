package unnamed;

import java.util.Map;

/** The sampling switches of the remote settings: on or off, the rates and the rates per name. */
public final class SwitchConfig {
    public boolean enabled;
    public boolean flagB;
    public boolean flagC;
    public double ratioA;
    public double ratioB;
    public double ratioC;
    public Map<String, Double> mapA;
    public Map<String, Double> mapB;

    @Override
    public String toString() {
        return "SwitchConfig{enabled=" + enabled + ", ratios=" + ratioA + "/" + ratioB + "/" + ratioC + ", " + mapA + ", " + mapB + '}';
    }
}
