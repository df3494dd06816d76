package com.bytedance.sdk.dp.proguard.item;

import java.util.ArrayList;

public class ProgressInfo {
    private int current;
    private String label;
    private ArrayList<String> steps;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSteps(ArrayList<String> steps) {
        this.steps = steps;
    }

    public boolean isValid() {
        return steps != null && current >= 0 && current < steps.size();
    }
}
