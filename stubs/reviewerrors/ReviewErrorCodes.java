// Stand-in for the store library's review error codes: messages and documentation anchors by code.
package reviewerrors;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();
}
