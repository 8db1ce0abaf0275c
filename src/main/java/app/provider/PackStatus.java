package app.provider;

/**
 * Asset-pack status rules. Statuses: 1 pending, 2 downloading, 3 transferring, 4 completed,
 * 5 failed, 6 canceled, 7 waiting for Wi-Fi, 8 not installed.
 */
public final class PackStatus {
    private PackStatus() {
    }

    /** Completed, failed and canceled end a session. */
    public static boolean isTerminal(int status) {
        return status == 4 || status == 5 || status == 6;
    }

    /** An update is stale when it would move the stored status back to an earlier stage. */
    public static boolean isStaleUpdate(int stored, int update) {
        switch (stored) {
            case 5:
                return update != 5;
            case 6:
                return update != 6 && update != 5;
            case 4:
                return update != 4;
            case 3:
                return update == 1 || update == 2 || update == 7 || update == 8;
            case 2:
                return update == 1 || update == 8;
            case 1:
                return update == 8;
            default:
                return false;
        }
    }
}
