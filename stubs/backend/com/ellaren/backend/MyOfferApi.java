package com.ellaren.backend;

/**
 * A user's own supply and purchase offers in the backend stand-in.
 */
class MyOfferApi {

    static void register(final Backend backend) {
    }
}
