/*
 * Builds backend endpoints by appending a path name to baseUrl, and returns fixed app strings.
 */
package app.obvotra.com.AppClass;

public class Constant {
    /** The backend's address: the system property obvotra.baseUrl, else the public one. */
    public static String baseUrl = System.getProperty("obvotra.baseUrl", "https://messenger.example/");

    public static String MainUrl() {
        return baseUrl;
    }

    /**
     * baseUrl is read on each call and must end in a slash, so a base of .../messenger/ gives
     * .../messenger/config.
     */
    public static String confiq() {
        return baseUrl + "config";
    }

    public static String keeponline() {
        return baseUrl + "keeponline";
    }

    public static String contact() {
        return baseUrl + "contact";
    }

    public static String pk() {
        return "app.obvotra.com";
    }

    public static String ONESIGNALAPPID() {
        return "00000000-0000-0000-0000-000000000000";
    }
}
