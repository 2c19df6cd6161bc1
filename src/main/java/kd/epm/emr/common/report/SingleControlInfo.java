/*
 * Serializable state of one control: its key, whether it is visible and enabled, the policy last
 * applied, and a flag for state not yet sent to the view. MultiContrlInfo creates and updates
 * these entries. Its updateNotChange clears the flags once the view proxy has sent them.
 */
package kd.epm.emr.common.report;

import java.io.Serializable;

public class SingleControlInfo implements Serializable {

    private static final long serialVersionUID = -1623684725899805932L;

    /**
     * policy stays null until MultiContrlInfo.setProperty assigns one.
     */
    public SingleControlInfo(String key, boolean isChange, boolean isVisible, boolean isEnable) {
        this.key = key;
        this.isChange = isChange;
        this.isVisible = isVisible;
        this.isEnable = isEnable;
    }

    private String key;

    private boolean isChange;

    private boolean isVisible;

    private boolean isEnable;

    private String policy;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    @Override
    public String toString() {
        return "SingleControlInfo{" +
                "key='" + key + '\'' +
                ", isChange=" + isChange +
                ", isVisible=" + isVisible +
                ", isEnable=" + isEnable +
                ", policy='" + policy + '\'' +
                '}';
    }
}
