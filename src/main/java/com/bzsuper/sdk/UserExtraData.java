/*
 * Role report the game passes to the adapter's submitGameData; the six values are fixed in the
 * constructor and read back through getters only.
 */
package com.bzsuper.sdk;

/**
 * The role the game reports. The level stays text: the channel adapter parses it.
 */
public class UserExtraData {
    private String roleID;
    private String roleName;
    private int serverID;
    private String serverName;
    /**
     * Level stays free text; the test expects "12" to reach the channel as the number 12, and a
     * non-number such as "max" to leave the channel with no role at all.
     */
    private String roleLevel;
    private long roleCreateTime;

    public UserExtraData(String roleID, String roleName, int serverID, String serverName, String roleLevel, long roleCreateTime) {
        this.roleID = roleID;
        this.roleName = roleName;
        this.serverID = serverID;
        this.serverName = serverName;
        this.roleLevel = roleLevel;
        this.roleCreateTime = roleCreateTime;
    }

    public String getRoleID() {
        return this.roleID;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public int getServerID() {
        return this.serverID;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getRoleLevel() {
        return this.roleLevel;
    }

    public long getRoleCreateTime() {
        return this.roleCreateTime;
    }
}
