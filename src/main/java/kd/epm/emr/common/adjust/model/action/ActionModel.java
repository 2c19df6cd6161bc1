/*
 * Base for client instructions. Subclasses add entries through getProperties, and
 * createInstruction returns that same map, so an instruction shows the sign as of the latest call.
 */
package kd.epm.emr.common.adjust.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description 操作指令: one instruction for the client spreadsheet control, identified by its sign
 * and described by a property map.
 */
public abstract class ActionModel {

    /**
     * The key of the action's sign in its property map and instruction.
     */
    private static final String SIGN_KEY = "sign";

    /**
     * Not final, so the action can be renamed. After setActionSign, the stored "sign" entry keeps
     * the old value until getProperties runs again.
     */
    private String actionSign;

    /**
     * Insertion-ordered, and the map is private, so every entry goes in through getProperties.
     * That call puts "sign" first, and later puts keep its place, so instructions print with sign
     * first.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>(16);

    protected ActionModel(String actionSign) {
        this.actionSign = actionSign;
    }

    public String getActionSign() {
        return actionSign;
    }

    public void setActionSign(String actionSign) {
        this.actionSign = actionSign;
    }

    /**
     * The action's own live map, the same on every call; changes made through it change the
     * action. Each call first puts the current sign under "sign", so a renamed action reports its
     * new sign.
     */
    protected Map<String, Object> getProperties() {
        properties.put(SIGN_KEY, actionSign);
        return properties;
    }

    /**
     * The property map itself, not a copy, with the current sign under "sign".
     */
    public Object createInstruction() {
        return getProperties();
    }
}
