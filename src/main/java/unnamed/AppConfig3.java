package unnamed;

/** The log uploader's settings holder (LogFileUploader.config); nothing reads a member of it. */
public final class AppConfig3 {
}
