/*
 * Maps a numeric level to an Android mipmap drawable resource id, with one lookup for the
 * room-entry level background and one for the VIP image. Each method starts from a fallback id,
 * lets a switch overwrite it for the levels it knows, and returns whatever is left, so any int
 * level, however large or negative, yields a valid resource id. Both methods are static and keep
 * no state, so callers can use them from any thread and in any order.
 */
package com.quanelin.myframe.ui.activity.room.manage;

import com.keswe.hjhsstwo.R;

public class LevelImageBgManage {
    /**
     * 图片背景  等级
     * @param level 等级
     * @return
     */
    public static int getLevelImageBg(int level){
        // The fallback is set before the switch so that any level with no case, or with a case
        // that only breaks, returns this image; for example level 51 or level -1 matches no case
        // and comes back as level_join_in_room_bg2.
        int background = R.mipmap.level_join_in_room_bg2;
        switch (level){
            // Cases 0, 1 and 2 break without assigning, so each returns the bg2 fallback, the same
            // image an unlisted level gets.
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                // From level 3 upward each case assigns the image whose number equals the level,
                // so level 3 yields level_join_in_room_bg3 and level 27 yields
                // level_join_in_room_bg27; each case ends in break so no later case can overwrite
                // the choice.
                background = R.mipmap.level_join_in_room_bg3;
                break;
            case 4:
                background = R.mipmap.level_join_in_room_bg4;
                break;
            case 5:
                background = R.mipmap.level_join_in_room_bg5;
                break;
            case 6:
                background = R.mipmap.level_join_in_room_bg6;
                break;
            case 7:
                background = R.mipmap.level_join_in_room_bg7;
                break;
            case 8:
                background = R.mipmap.level_join_in_room_bg8;
                break;
            case 9:
                background = R.mipmap.level_join_in_room_bg9;
                break;
            case 10:
                background = R.mipmap.level_join_in_room_bg10;
                break;
            case 11:
                background = R.mipmap.level_join_in_room_bg11;
                break;
            case 12:
                background = R.mipmap.level_join_in_room_bg12;
                break;
            case 13:
                background = R.mipmap.level_join_in_room_bg13;
                break;
            case 14:
                background = R.mipmap.level_join_in_room_bg14;
                break;
            case 15:
                background = R.mipmap.level_join_in_room_bg15;
                break;
            case 16:
                background = R.mipmap.level_join_in_room_bg16;
                break;
            case 17:
                background = R.mipmap.level_join_in_room_bg17;
                break;
            case 18:
                background = R.mipmap.level_join_in_room_bg18;
                break;
            case 19:
                background = R.mipmap.level_join_in_room_bg19;
                break;
            case 20:
                background = R.mipmap.level_join_in_room_bg20;
                break;
            case 21:
                background = R.mipmap.level_join_in_room_bg21;
                break;
            case 22:
                background = R.mipmap.level_join_in_room_bg22;
                break;
            case 23:
                background = R.mipmap.level_join_in_room_bg23;
                break;
            case 24:
                background = R.mipmap.level_join_in_room_bg24;
                break;
            case 25:
                background = R.mipmap.level_join_in_room_bg25;
                break;
            case 26:
                background = R.mipmap.level_join_in_room_bg26;
                break;
            case 27:
                background = R.mipmap.level_join_in_room_bg27;
                break;
            case 28:
                background = R.mipmap.level_join_in_room_bg28;
                break;
            case 29:
                background = R.mipmap.level_join_in_room_bg29;
                break;
            case 30:
                background = R.mipmap.level_join_in_room_bg30;
                break;
            case 31:
                background = R.mipmap.level_join_in_room_bg31;
                break;
            case 32:
                background = R.mipmap.level_join_in_room_bg32;
                break;
            case 33:
                background = R.mipmap.level_join_in_room_bg33;
                break;
            case 34:
                background = R.mipmap.level_join_in_room_bg34;
                break;
            case 35:
                background = R.mipmap.level_join_in_room_bg35;
                break;
            case 36:
                background = R.mipmap.level_join_in_room_bg36;
                break;
            case 37:
                background = R.mipmap.level_join_in_room_bg37;
                break;
            case 38:
                background = R.mipmap.level_join_in_room_bg38;
                break;
            case 39:
                background = R.mipmap.level_join_in_room_bg39;
                break;
            case 40:
                background = R.mipmap.level_join_in_room_bg40;
                break;
            case 41:
                background = R.mipmap.level_join_in_room_bg41;
                break;
            case 42:
                background = R.mipmap.level_join_in_room_bg42;
                break;
            case 43:
                background = R.mipmap.level_join_in_room_bg43;
                break;
            case 44:
                background = R.mipmap.level_join_in_room_bg44;
                break;
            case 45:
                background = R.mipmap.level_join_in_room_bg45;
                break;
            case 46:
                background = R.mipmap.level_join_in_room_bg46;
                break;
            case 47:
                background = R.mipmap.level_join_in_room_bg47;
                break;
            case 48:
                background = R.mipmap.level_join_in_room_bg48;
                break;
            case 49:
                background = R.mipmap.level_join_in_room_bg49;
                break;
            case 50:
                // Level 50 is the highest mapped value, and a higher level gets the bg2 fallback
                // rather than the bg50 image; supporting more levels means adding a case together
                // with a matching mipmap resource, since a reference to an R.mipmap entry that
                // does not exist does not compile.
                background = R.mipmap.level_join_in_room_bg50;
                break;
        }
        return background;
    }

    /**
     * vip 背景
     * @param level
     * @return
     */
    public static int getVipImage(int level){
        // Here the fallback is vip_0, unlike the background lookup whose fallback is the second
        // image; it is returned for level 0 and for every level that matches no case.
        int background = R.mipmap.vip_0;
        switch (level){
            // Level 0 breaks without assigning and so returns the vip_0 fallback, the same result
            // as an unlisted level such as 60.
            case 0:
                break;
            case 1:
                // Each case from 1 upward assigns vip_N for level N and then breaks, so at most
                // one assignment happens per call.
                background = R.mipmap.vip_1;
                break;
            case 2:
                background = R.mipmap.vip_2;
                break;
            case 3:
                background = R.mipmap.vip_3;
                break;
            case 4:
                background = R.mipmap.vip_4;
                break;
            case 5:
                background = R.mipmap.vip_5;
                break;
            case 6:
                background = R.mipmap.vip_6;
                break;
            case 7:
                background = R.mipmap.vip_7;
                break;
            case 8:
                background = R.mipmap.vip_8;
                break;
            case 9:
                background = R.mipmap.vip_9;
                break;
            case 10:
                background = R.mipmap.vip_10;
                break;
            case 11:
                background = R.mipmap.vip_11;
                break;
            case 12:
                background = R.mipmap.vip_12;
                break;
            case 13:
                background = R.mipmap.vip_13;
                break;
            case 14:
                background = R.mipmap.vip_14;
                break;
            case 15:
                background = R.mipmap.vip_15;
                break;
            case 16:
                background = R.mipmap.vip_16;
                break;
            case 17:
                background = R.mipmap.vip_17;
                break;
            case 18:
                background = R.mipmap.vip_18;
                break;
            case 19:
                background = R.mipmap.vip_19;
                break;
            case 20:
                background = R.mipmap.vip_20;
                break;
            case 21:
                background = R.mipmap.vip_21;
                break;
            case 22:
                background = R.mipmap.vip_22;
                break;
            case 23:
                background = R.mipmap.vip_23;
                break;
            case 24:
                background = R.mipmap.vip_24;
                break;
            case 25:
                background = R.mipmap.vip_25;
                break;
            case 26:
                background = R.mipmap.vip_26;
                break;
            case 27:
                background = R.mipmap.vip_27;
                break;
            case 28:
                background = R.mipmap.vip_28;
                break;
            case 29:
                background = R.mipmap.vip_29;
                break;
            case 30:
                background = R.mipmap.vip_30;
                break;
            case 31:
                background = R.mipmap.vip_31;
                break;
            case 32:
                background = R.mipmap.vip_32;
                break;
            case 33:
                background = R.mipmap.vip_33;
                break;
            case 34:
                background = R.mipmap.vip_34;
                break;
            case 35:
                background = R.mipmap.vip_35;
                break;
            case 36:
                background = R.mipmap.vip_36;
                break;
            case 37:
                background = R.mipmap.vip_37;
                break;
            case 38:
                background = R.mipmap.vip_38;
                break;
            case 39:
                background = R.mipmap.vip_39;
                break;
            case 40:
                background = R.mipmap.vip_40;
                break;
            case 41:
                background = R.mipmap.vip_41;
                break;
            case 42:
                background = R.mipmap.vip_42;
                break;
            case 43:
                background = R.mipmap.vip_43;
                break;
            case 44:
                background = R.mipmap.vip_44;
                break;
            case 45:
                background = R.mipmap.vip_45;
                break;
            case 46:
                background = R.mipmap.vip_46;
                break;
            case 47:
                background = R.mipmap.vip_47;
                break;
            case 48:
                background = R.mipmap.vip_48;
                break;
            case 49:
                background = R.mipmap.vip_49;
                break;
            case 50:
                // Level 50 maps to vip_50 and is the top of the table; level 51 falls back to
                // vip_0, not to vip_50.
                background = R.mipmap.vip_50;
                break;
        }
        return background;
    }
}
