package com.galbedex.lib.db.entity;

public class SkyDayJson {
}
