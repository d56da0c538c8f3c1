package com.quanelin.myframe.bean;

/**
 * Reply of the game platform list; no caller reads more than code and msg.
 */
public class GamePlatformBean extends BaseModel {
}
