package tk.welmetra.myservices;

// ChargeZain's screen with Sudani's code
public class ChargeSudani extends ChargeZain {
    public ChargeSudani() {
        this.carrier = "*222";
    }
}
