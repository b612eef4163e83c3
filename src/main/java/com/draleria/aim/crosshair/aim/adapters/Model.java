/*
 * Immutable value holding one crosshair number, set once and only read back.
 */
package com.draleria.aim.crosshair.aim.adapters;

/**
 * One crosshair cell: its id is the number of the asset aims/crosshair{id}.png.
 */
public class Model {

    private final int id;

    public Model(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
