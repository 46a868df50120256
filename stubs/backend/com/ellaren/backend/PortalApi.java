package com.ellaren.backend;

/**
 * The home page, news and park page of the backend stand-in.
 */
class PortalApi {

    static void register(final Backend backend) {
    }
}
