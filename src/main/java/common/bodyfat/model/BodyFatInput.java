package common.bodyfat.model;

import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType;

/**
 * One weigh-in as the body-fat algorithm takes it: weight in kg, height in cm, age in years and the
 * scale's impedance in ohms (0 when the user stood on the scale without bare feet).
 */
public class BodyFatInput {
    public double weightKg;
    public int height;
    public int age;
    public ICBodyFatAlgorithmsSex sex;
    public ICBodyFatAlgorithmsPeopleType peopleType;
    public ICBodyFatAlgorithmsType algorithmType;
    public int impedance;
}
