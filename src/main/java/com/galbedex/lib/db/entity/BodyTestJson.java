package com.galbedex.lib.db.entity;

public class BodyTestJson {
    private long date;
    private int power;
    private int passion;
    private int intelligence;
    private boolean isPowerUp;
    private boolean isPassionUp;
    private boolean isIntelligenceUp;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getPassion() {
        return passion;
    }

    public void setPassion(int passion) {
        this.passion = passion;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public boolean isPowerUp() {
        return isPowerUp;
    }

    public void setPowerUp(boolean isPowerUp) {
        this.isPowerUp = isPowerUp;
    }

    public boolean isPassionUp() {
        return isPassionUp;
    }

    public void setPassionUp(boolean isPassionUp) {
        this.isPassionUp = isPassionUp;
    }

    public boolean isIntelligenceUp() {
        return isIntelligenceUp;
    }

    public void setIntelligenceUp(boolean isIntelligenceUp) {
        this.isIntelligenceUp = isIntelligenceUp;
    }
}
