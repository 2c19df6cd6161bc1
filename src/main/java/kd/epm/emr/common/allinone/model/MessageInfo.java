/*
 * A single message text paired with its kind. Construction goes only through the package-visible
 * factories, so ResultBox in the same package decides how each message is classified.
 */
package kd.epm.emr.common.allinone.model;

public class MessageInfo {

    private final String message;
    private final MessageTypeEnum type;

    private MessageInfo(final String message, final MessageTypeEnum type) {
        this.message = message;
        this.type = type;
    }

    /**
     * A message built without a type is treated as a tip, which ResultBox counts as not
     * successful.
     */
    protected static MessageInfo newOne(final String message) {
        return new MessageInfo(message, MessageTypeEnum.TIP);
    }

    protected static MessageInfo newOne(final String message, final MessageTypeEnum type) {
        return new MessageInfo(message, type);
    }

    public String getMessage() {
        return message;
    }

    protected MessageTypeEnum getType() {
        return type;
    }
}
