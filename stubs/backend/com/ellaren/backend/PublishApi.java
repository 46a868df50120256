package com.ellaren.backend;

/**
 * Publishing offers in the backend stand-in.
 */
class PublishApi {

    static void register(final Backend backend) {
    }
}
