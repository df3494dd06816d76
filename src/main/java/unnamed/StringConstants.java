package unnamed;

public interface StringConstants {

    public interface Messages {

        String VALUE = u0d.huren("");
    }
}
