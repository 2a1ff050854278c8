/* Part of the stand-in for the 3733 channel SDK: not the channel's own code. */
package com.c3733.sdk.params;

public class RoleInfo {
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
    public int roleLevel;
    public long roleCreateTime;

    public RoleInfo(String roleId, String roleName, String serverId, String serverName, int roleLevel, long roleCreateTime) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleLevel = roleLevel;
        this.roleCreateTime = roleCreateTime;
    }
}
