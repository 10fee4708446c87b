package com.dorlevia.commonlibrary.entity;

/** A home section; locally built ones carry a drawable id in priority. */
public class SectionVoEntity {
    public int priority;
    public String sectionName;
    public String imgUrl;
    public SectionVoEntity() { }
    public SectionVoEntity(int priority, String sectionName) { this.priority = priority; this.sectionName = sectionName; }
    public int getPriority() { return priority; }
    public String getSectionName() { return sectionName; }
    public String getImgUrl() { return imgUrl; }
}
