package com.quanelin.myframe.bean.parme;

/**
 * One id: a game, game type, activity, task or bank card, depending on the request.
 */
public class GameIdParme {

    /**
     * The id is sent as text, which lets one class serve every kind of id.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
