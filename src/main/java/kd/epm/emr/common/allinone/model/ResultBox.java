/*
 * Collects messages from a chain of steps together with a result code and an arbitrary data
 * payload. Each message is kept in arrival order in messageList and also in one per-kind list, and
 * those lists decide the overall state. Any tip or error makes the box not successful. The
 * supplier-based methods run their step only while the box is still successful, which makes them
 * short-circuit once something has gone wrong.
 */
package kd.epm.emr.common.allinone.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ResultBox {

    private String code;
    /**
     * Holds every message in insertion order; the three lists below each hold the subset of one
     * kind.
     */
    private final List<MessageInfo> messageList = new ArrayList<>();
    private final List<MessageInfo> successList = new ArrayList<>();
    private final List<MessageInfo> tipList = new ArrayList<>();
    private final List<MessageInfo> errorList = new ArrayList<>();
    private Object data;

    public static ResultBox of() {
        return new ResultBox();
    }

    /**
     * Plain messages become tips, so after add("x") isSuccess returns false. A null message is
     * ignored.
     */
    public void add(final String message) {
        if (message != null) {
            this.add(MessageInfo.newOne(message));
        }
    }

    public void addError(final String message) {
        if (message != null) {
            this.add(message, MessageTypeEnum.ERROR);
        }
    }

    public void addSuccess(final String message) {
        if (message != null) {
            this.add(message, MessageTypeEnum.SUCCESS);
        }
    }

    public void addTip(final String message) {
        if (message != null) {
            this.add(message, MessageTypeEnum.TIP);
        }
    }

    /**
     * Lazy form: the supplier is called only while there are no tips or errors. For example, once
     * any tip has been added, a later add(supplier) never invokes its supplier.
     */
    public void add(final Supplier<String> supplier) {
        if (this.isSuccess()) {
            final String str = supplier.get();
            this.add(str);
        }
    }

    public void addError(final Supplier<String> supplier) {
        if (this.isSuccess()) {
            final String str = supplier.get();
            this.addError(str);
        }
    }

    private void add(final String message, final MessageTypeEnum type) {
        this.add(MessageInfo.newOne(message, type));
    }

    /**
     * Null-safe. Every message goes into messageList, and also into the matching typed list.
     */
    private void add(final MessageInfo messageInfo) {
        if (messageInfo != null) {
            final MessageTypeEnum type = messageInfo.getType();
            if (MessageTypeEnum.SUCCESS == type) {
                this.successList.add(messageInfo);
            } else if (MessageTypeEnum.TIP == type) {
                this.tipList.add(messageInfo);
            } else if (MessageTypeEnum.ERROR == type) {
                this.errorList.add(messageInfo);
            }
            this.messageList.add(messageInfo);
        }
    }

    /**
     * Copies the other box's messages in order and then replaces this box's code with the other
     * box's code, even if that code is null. The other box's data is not copied.
     */
    public void append(final ResultBox result) {
        for (final MessageInfo messageInfo : result.getMessageList()) {
            this.add(messageInfo);
        }
        this.setCode(result.getCode());
    }

    /**
     * Skips both the supplier and the merge once this box holds any tip or error.
     */
    public void append(final Supplier<ResultBox> supplier) {
        if (this.isSuccess()) {
            final ResultBox resultInfo = supplier.get();
            this.append(resultInfo);
        }
    }

    /**
     * Success means no errors and no tips. Success messages do not affect this, so an empty box
     * counts as successful.
     */
    public boolean isSuccess() {
        return this.errorList.isEmpty() && this.tipList.isEmpty();
    }

    public boolean isTip() {
        return this.errorList.isEmpty() && !this.tipList.isEmpty();
    }

    public boolean isError() {
        return !this.errorList.isEmpty();
    }

    public boolean isNotSuccess() {
        return !this.isSuccess();
    }

    /**
     * Chooses by priority: first error, otherwise first tip, otherwise first success message,
     * otherwise "".
     */
    public String getMessageText() {
        if (!this.errorList.isEmpty()) {
            return this.errorList.get(0).getMessage();
        } else if (!this.tipList.isEmpty()) {
            return this.tipList.get(0).getMessage();
        } else if (!this.successList.isEmpty()) {
            return this.successList.get(0).getMessage();
        }
        return "";
    }

    /**
     * Returns the live internal list, so callers that modify it change this box's contents.
     */
    public List<MessageInfo> getMessageList() {
        return this.messageList;
    }

    public List<MessageInfo> getSuccessList() {
        return this.successList;
    }

    public List<MessageInfo> getTipList() {
        return this.tipList;
    }

    public List<MessageInfo> getErrorList() {
        return this.errorList;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * Unchecked cast; a wrong target type fails with ClassCastException at the caller's
     * assignment, not here.
     */
    public <T> T getData() {
        return (T) this.data;
    }

    public void setData(final Object data) {
        this.data = data;
    }
}
