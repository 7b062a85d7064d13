/*
 * Holder of one plan's id, type, cost, willlast and stripeId as text, plus the plan's JSONObject
 * and its Member list, with plain getters and setters.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Serializable model for one membership plan, with its raw JSON and its member fields.
 */
public class MemberShips implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;

    private String cost;
    private JSONObject data;
    /**
     * hasChild defaults to false until set; nothing in the class derives it from members.
     */
    private boolean hasChild;
    private String id;
    /**
     * Unlike the items list of History, members starts as null until setMembers is called.
     */
    private List<Member> members;
    private String stripeId;
    private String type;
    private String willlast;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Member> getMembers() {
        return members;
    }

    /**
     * Keeps the passed list reference, so later changes to that list show through getMembers.
     */
    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public String getStripeId() {
        return stripeId;
    }

    public void setStripeId(String stripeId) {
        this.stripeId = stripeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWilllast() {
        return willlast;
    }

    public void setWilllast(String willlast) {
        this.willlast = willlast;
    }
}
