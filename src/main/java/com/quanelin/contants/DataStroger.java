/*
 * Holds mutable state in public static fields shared across the whole process: one item, a list
 * bean, a room list, two ints and a refresh flag, starting empty, zero or false.
 */
package com.quanelin.contants;

import com.quanelin.myframe.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class DataStroger {
    public static VideoListBean.DataDTOX.DataDTO model = new VideoListBean.DataDTOX.DataDTO();
    public static VideoListBean videoListBean = new VideoListBean();
    public static List<VideoListBean.DataDTOX.DataDTO> roomList = new ArrayList<>();
    public static int cate = 0;
    public static int pos = 0;
    public static boolean isLiveNeedRefresh = false;
}
