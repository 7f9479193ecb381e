package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.entity.BcrmBusinessLabelDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelDetailService;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class LabelServicesTest {

    @Autowired
    BcrmBusinessLabelService labelService;
    @Autowired
    BcrmBusinessLabelDetailService detailService;
    @Autowired
    BcrmInstitutionLabelRelationService relationService;
    @Autowired
    BcrmInstitutionLabelRecordsService recordsService;

    BcrmBusinessLabel color;
    Long red;
    Long blue;
    Long large;

    @BeforeEach
    void setUp() {
        color = label("T1", "Color");
        BcrmBusinessLabel size = label("T1", "Size");
        label("T2", "Other");
        red = detail(color, "Red");
        blue = detail(color, "Blue");
        large = detail(size, "Large");
    }

    @Test
    void updateLabelReplacesLinksAndRecordsHistory() {
        relationService.updateLabel(1L, List.of(red, blue), "first");
        relationService.updateLabel(1L, List.of(large), "second");
        List<BcrmBusinessLabelDetailBo> labels = relationService.getLabelByInstitutionId(1L);
        assertEquals(List.of("Size:Large"), labels.stream().map(l -> l.getLabelName() + ":" + l.getName()).toList());
        IPage<BcrmInstitutionLabelRecords> records = recordsService.getLabelRecordPageById(records(1L));
        assertEquals(2L, records.getTotal());
        BcrmInstitutionLabelRecords newest = records.getRecords().get(0);
        assertEquals(List.of(red + "," + blue, "" + large, "second"), List.of(newest.getOldLabelDetailIds(), newest.getNewLabelDetailIds(), newest.getCreateBy()));
    }

    @Test
    void emptyLabelListClearsLabelsAndStillRecords() {
        relationService.updateLabel(1L, List.of(red), "first");
        relationService.updateLabel(1L, List.of(), "second");
        assertEquals(0, relationService.getLabelByInstitutionId(1L).size());
        BcrmInstitutionLabelRecords newest = recordsService.getLabelRecordPageById(records(1L)).getRecords().get(0);
        assertEquals(List.of("" + red, ""), List.of(newest.getOldLabelDetailIds(), newest.getNewLabelDetailIds()));
    }

    @Test
    void labelAndDetailPages() {
        IPage<BcrmBusinessLabel> labels = labelService.getLabelPage("T1", 2L, 1L);
        assertEquals(2L, labels.getTotal());
        assertEquals("Size", labels.getRecords().get(0).getName());
        LabelDetailQueryDto query = new LabelDetailQueryDto();
        query.setPageIndex(1L);
        query.setPageSize(10L);
        assertEquals(3L, labelService.getLabelDetail(query).getTotal());
        query.setLabelId(color.getId());
        assertEquals(List.of("Color:Red", "Color:Blue"), labelService.getLabelDetail(query).getRecords().stream().map(l -> l.getLabelName() + ":" + l.getName()).toList());
    }

    @Test
    void updateLabelDetailAndReadBack() {
        InstitutionLabelDto.LabelDetail detail = new InstitutionLabelDto.LabelDetail();
        detail.setLabelDetailId(blue);
        detailService.updateLabelDetail(List.of(detail), 1L, "operator");
        assertEquals(List.of("Blue"), detailService.getDetailById(1L).stream().map(BcrmBusinessLabelDetail::getName).toList());
        assertEquals("operator", recordsService.getLabelRecordPageById(records(1L)).getRecords().get(0).getCreateBy());
        assertEquals(0, detailService.getDetailById(2L).size());
        assertEquals("Red,Blue", detailService.getLabelNameByIds(List.of(red, blue)));
    }

    private BcrmBusinessLabel label(String taskId, String name) {
        BcrmBusinessLabel label = new BcrmBusinessLabel();
        label.setTaskId(taskId);
        label.setName(name);
        label.setDel(0L);
        labelService.save(label);
        return label;
    }

    private Long detail(BcrmBusinessLabel label, String name) {
        BcrmBusinessLabelDetail detail = new BcrmBusinessLabelDetail();
        detail.setLabelId(label.getId());
        detail.setName(name);
        detail.setDel(0L);
        detailService.save(detail);
        return detail.getId();
    }

    private InstitutionLabelRecordsQueryDto records(Long institutionId) {
        InstitutionLabelRecordsQueryDto dto = new InstitutionLabelRecordsQueryDto();
        dto.setPageIndex(1L);
        dto.setPageSize(1L);
        dto.setInstitutionId(institutionId);
        return dto;
    }
}
