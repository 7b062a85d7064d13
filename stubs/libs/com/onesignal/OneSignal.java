package com.onesignal;

import java.util.UUID;

/**
 * Stand-in for the OneSignal SDK: no push service is reached. idsAvailable answers at once with a
 * device id made on this device (a random UUID, the same for the whole process) and no push
 * registration id.
 */
public class OneSignal {

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private static final String userId = UUID.randomUUID().toString();

    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(userId, null);
    }
}
