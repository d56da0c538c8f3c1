package com.quanelin.im.model.prame;

/**
 * Body of the bet request of the intem game; no caller sets a field.
 */
public class InBetParame {
}
