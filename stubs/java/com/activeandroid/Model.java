package com.activeandroid;

/**
 * Stand-in for ActiveAndroid's table row base class; the app only extends it.
 */
public abstract class Model {
}
