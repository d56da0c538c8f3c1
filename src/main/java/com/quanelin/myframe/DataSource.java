package com.quanelin.myframe;

import java.util.ArrayList;
import java.util.List;

/**
 * The card row of a new round: 15 closed cards, positions 0 to 14.
 */
public class DataSource {

    private static final int CARD_COUNT = 15;

    /**
     * Builds new cards on every call, so rounds never share card state.
     */
    public List<CardModel> getList() {
        List<CardModel> list = new ArrayList<>();
        for (int i = 0; i < CARD_COUNT; i++) {
            list.add(new CardModel());
        }
        return list;
    }
}
