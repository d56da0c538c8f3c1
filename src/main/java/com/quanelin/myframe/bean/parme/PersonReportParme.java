/*
 * Holds two String filters for a report request, a time value and a game-type id, with plain
 * accessors; both stay null until set.
 */
package com.quanelin.myframe.bean.parme;

public class PersonReportParme {

    private String enumReqTime;
    private String game_typeID;

    
    public String getEnumReqTime() {
        return enumReqTime;
    }

    
    public String getGame_typeID() {
        return game_typeID;
    }

    
    public void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
    }

    
    public void setGame_typeID(String game_typeID) {
        this.game_typeID = game_typeID;
    }
}
