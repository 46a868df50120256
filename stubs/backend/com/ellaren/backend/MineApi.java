package com.ellaren.backend;

/**
 * The mine area of the backend stand-in: collections, password and help pages.
 */
class MineApi {

    static void register(final Backend backend) {
    }
}
