package com.galbedex.lib.db.entity;

public class MainSm6GpFortune {
    private Sm6GpAnimalFortune animal;
    private Sm6GpConstellationFortune constellation;

    public Sm6GpAnimalFortune getAnimal() {
        return animal;
    }

    public void setAnimal(Sm6GpAnimalFortune animal) {
        this.animal = animal;
    }

    public Sm6GpConstellationFortune getConstellation() {
        return constellation;
    }

    public void setConstellation(Sm6GpConstellationFortune constellation) {
        this.constellation = constellation;
    }
}
