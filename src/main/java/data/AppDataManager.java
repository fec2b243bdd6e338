package data;

/**
 * The app's data singleton; the history store behind it is set up by the application.
 */
public final class AppDataManager {
    private static final AppDataManager INSTANCE = new AppDataManager();

    public static AppDataManager getInstance() {
        return INSTANCE;
    }
}
