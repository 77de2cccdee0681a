/*
 * Reports the platform this build targets, which is always the fixed string "neoforge".
 */
package architectury_inject_tensura_kumodesu_common_544bda9e1a9043f3b9ebd2e5a5bd598b_804550890fa8ea7f71cbbbe3ef38175d5d7104f0d1ad3904f8d47c95a0f66708tensura_kumodesucommon2031211HOTFIX2devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
