/*
 * Holds a list whose element type is the entry class nested in VideoListBean, so changes to that
 * class change what this list carries.
 */
package com.quanelin.myframe.bean;

import java.util.List;

public class FollowAnchorBean extends BaseModel {

    private List<VideoListBean.DataDTOX.DataDTO> data;

    public List<VideoListBean.DataDTOX.DataDTO> getData() {
        return data;
    }

    public void setData(List<VideoListBean.DataDTOX.DataDTO> data) {
        this.data = data;
    }
}
